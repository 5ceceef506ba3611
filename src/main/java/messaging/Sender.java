package messaging;

/** Who sends a message. */
public final class Sender {
    public final String mid;

    public Sender(String mid) {
        this.mid = mid;
    }
}
