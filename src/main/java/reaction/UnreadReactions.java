/*
 * Groups the reactions listed for one server message id; the list reference is stored as given,
 * not copied.
 */
package reaction;

import java.util.List;

public final class UnreadReactions {
    public final long serverMessageId;
    public final List<MessageReaction> reactions;

    public UnreadReactions(long serverMessageId, List<MessageReaction> reactions) {
        this.serverMessageId = serverMessageId;
        this.reactions = reactions;
    }
}
