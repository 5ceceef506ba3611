package invitation;

/** A request for a group's invitation link: renew replaces the link given out so far. */
public final class InvitationRequest {
    public final boolean renew;

    public InvitationRequest(boolean renew) {
        this.renew = renew;
    }
}
