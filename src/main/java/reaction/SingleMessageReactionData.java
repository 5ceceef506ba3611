package reaction;

import java.util.List;

/** The reactions shown on one message, and the current user's own among them (null when none). */
public final class SingleMessageReactionData {
    public final List<MessageReaction> reactions;
    public final Object myReaction;

    public SingleMessageReactionData(List<MessageReaction> reactions, Object myReaction) {
        this.reactions = reactions;
        this.myReaction = myReaction;
    }
}
