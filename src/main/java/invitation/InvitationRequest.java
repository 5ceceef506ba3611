/*
 * Holds one renew flag, fixed at construction.
 */
package invitation;

public final class InvitationRequest {
    public final boolean renew;

    public InvitationRequest(boolean renew) {
        this.renew = renew;
    }
}
