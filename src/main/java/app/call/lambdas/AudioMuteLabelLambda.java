package app.call.lambdas;

import action.ActionComponent;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function1;

public final class AudioMuteLabelLambda implements Function1 {
    public final ActionComponent.Host host;

    public AudioMuteLabelLambda(ActionComponent.Host host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        // true yields voip_audio_unmute and false yields voip_audio_mute. A null argument throws
        // NullPointerException on unboxing.
        if (((Boolean) obj).booleanValue()) {
            string = this.host.context.getString(R.string.voip_audio_unmute);
        } else {
            string = this.host.context.getString(R.string.voip_audio_mute);
        }
        string.getClass();
        return string;
    }
}
