/*
 * Pairs a list of reactions with a myReaction value typed as plain Object, both stored as given.
 */
package reaction;

import java.util.List;

public final class SingleMessageReactionData {
    public final List<MessageReaction> reactions;
    public final Object myReaction;

    public SingleMessageReactionData(List<MessageReaction> reactions, Object myReaction) {
        this.reactions = reactions;
        this.myReaction = myReaction;
    }
}
