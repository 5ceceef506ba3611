/*
 * Holds the mid of a message sender as an immutable value.
 */
package messaging;

public final class Sender {
    public final String mid;

    public Sender(String mid) {
        this.mid = mid;
    }
}
