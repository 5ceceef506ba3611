/*
 * Describes a reaction change on one server message as either an Add, with the member and a
 * Detail, or a Remove, with only the member. The package-private base constructor keeps all
 * subclasses inside this package.
 */
package reaction;

/** A change to the reactions of a message. */
public abstract class ReactionUpdate {
    public final long serverMessageId;

    ReactionUpdate(long serverMessageId) {
        this.serverMessageId = serverMessageId;
    }

    public static final class Add extends ReactionUpdate {
        public final String memberId;
        public final Detail detail;

        public Add(long serverMessageId, String memberId, Detail detail) {
            super(serverMessageId);
            this.memberId = memberId;
            this.detail = detail;
        }
    }

    public static final class Remove extends ReactionUpdate {
        public final String memberId;

        public Remove(long serverMessageId, String memberId) {
            super(serverMessageId);
            this.memberId = memberId;
        }
    }

    /**
     * Detail has the type, content and time of a MessageReaction but no member id, because Add
     * carries the member separately.
     */
    public static final class Detail {
        public final int type;
        public final String content;
        public final long timeMillis;

        public Detail(int type, String content, long timeMillis) {
            this.type = type;
            this.content = content;
            this.timeMillis = timeMillis;
        }
    }
}
