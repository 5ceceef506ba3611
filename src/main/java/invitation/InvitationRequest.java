package invitation;

/** A request for a group's invitation link. */
public final class InvitationRequest {
    public final boolean renew;

    public InvitationRequest(boolean renew) {
        this.renew = renew;
    }
}
