package app.call.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jp.quatenex.line.androib.R;

import membership.ActivateSubscriptionResult;
import membership.MembershipException;
import membership.MembershipServiceClient;

import videotrack.VideoTrack;

/**
 * A kind of 0 maps a track state to an icon, and 1 returns "?" for any non-null Long. Any other
 * kind calls activateSubscription.
 */
public final class VideoIconLambda implements Function1 {
    public final int kind;

    public VideoIconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    VideoTrack.State state = (VideoTrack.State) obj;
                    state.getClass();
                    // Only PLAYING gives the video-on icon. Every other state gives video-off.
                    return state == VideoTrack.State.PLAYING ? Integer.valueOf(R.drawable.gvc_icon_bottom_video_on) : Integer.valueOf(R.drawable.gvc_icon_bottom_video_off);
                case 1:
                    ((Long) obj).getClass();
                    return "?";
                default:
                    MembershipServiceClient client = (MembershipServiceClient) obj;
                    client.getClass();
                    ActivateSubscriptionResult result = new ActivateSubscriptionResult();
                    client.receiveBase("activateSubscription", result);
                    // Only a set exception fails the call. With none set, the result is unit
                    // whether or not success was set.
                    MembershipException exception = result.exception;
                    if (exception != null) {
                        throw exception;
                    }
                    return Unit.INSTANCE;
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
