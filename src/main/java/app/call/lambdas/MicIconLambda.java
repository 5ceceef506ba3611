package app.call.lambdas;

import diagnostics.Logger;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function1;

import membership.GetJoinedMembershipByBotMidResult;
import membership.JoinedMembership;
import membership.MembershipException;
import membership.MembershipServiceClient;

/**
 * A kind of 0 maps a Boolean to a mic icon. Any other kind calls getJoinedMembershipByBotMid on
 * the client.
 */
public final class MicIconLambda implements Function1 {
    public final int kind;

    public MicIconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // true selects the mic-off icon and false the mic-on icon. A null argument
                    // throws on unboxing.
                    return ((Boolean) obj).booleanValue() ? Integer.valueOf(R.drawable.gvc_icon_bottom_mic_off) : Integer.valueOf(R.drawable.gvc_icon_bottom_mic_on);
                default:
                    MembershipServiceClient client = (MembershipServiceClient) obj;
                    client.getClass();
                    GetJoinedMembershipByBotMidResult result = new GetJoinedMembershipByBotMidResult();
                    client.receiveBase("getJoinedMembershipByBotMid", result);
                    JoinedMembership membership;
                    // There are three outcomes: a set success is returned, a set exception is
                    // thrown, and otherwise the unknown result is reported and null returned.
                    if (result.isSetSuccess()) {
                        membership = result.success;
                    } else {
                        MembershipException exception = result.exception;
                        if (exception != null) {
                            throw exception;
                        }
                        Logger.error("getJoinedMembershipByBotMid failed: unknown result");
                        membership = null;
                    }
                    return membership;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
