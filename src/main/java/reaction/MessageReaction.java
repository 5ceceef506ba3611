/*
 * Immutable reaction record holding the reacting member, a numeric reaction type, its content and
 * its time, all fixed by the constructor.
 */
package reaction;

public final class MessageReaction {
    public final String memberId;
    public final int type;
    public final String content;
    public final long timeMillis;

    public MessageReaction(String memberId, int type, String content, long timeMillis) {
        this.memberId = memberId;
        this.type = type;
        this.content = content;
        this.timeMillis = timeMillis;
    }
}
