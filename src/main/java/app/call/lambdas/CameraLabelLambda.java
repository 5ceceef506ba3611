package app.call.lambdas;

import action.ActionComponent;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function1;

import videotrack.VideoTrack;

public final class CameraLabelLambda implements Function1 {
    public final ActionComponent.Host host;

    public CameraLabelLambda(ActionComponent.Host host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoTrack.State state = (VideoTrack.State) obj;
        state.getClass();
        String string;
        // PLAYING yields call_incoming_camera_off and every other state call_incoming_camera_on. A
        // null state throws before any string lookup.
        if (state == VideoTrack.State.PLAYING) {
            string = this.host.context.getString(R.string.call_incoming_camera_off);
        } else {
            string = this.host.context.getString(R.string.call_incoming_camera_on);
        }
        string.getClass();
        return string;
    }
}
