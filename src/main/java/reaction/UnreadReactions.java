package reaction;

import java.util.List;

/** The reactions to one message that the user has not seen yet, oldest first. */
public final class UnreadReactions {
    public final long serverMessageId;
    public final List<MessageReaction> reactions;

    public UnreadReactions(long serverMessageId, List<MessageReaction> reactions) {
        this.serverMessageId = serverMessageId;
        this.reactions = reactions;
    }
}
