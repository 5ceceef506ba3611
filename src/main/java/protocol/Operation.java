/*
 * Immutable record of one operation: a revision number, its OperationType, a creation time, three
 * string parameters and a message, all fixed once by the constructor.
 */
package protocol;

/** A change the app is to apply. */
public final class Operation {
    public final long revision;
    public final OperationType type;
    public final long createdTime;
    public final String param1;
    public final String param2;
    public final String param3;
    public final Message message;

    public Operation(long revision, OperationType type, long createdTime, String param1, String param2, String param3, Message message) {
        this.revision = revision;
        this.type = type;
        this.createdTime = createdTime;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.message = message;
    }
}
