package app.home.toast;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jp.quatenex.line.androib.R;

import postevent.PostEvent;
import postnotice.PostNotice;
import toast.ToastHost;

/**
 * Shows the no-sound toast only for a Notice event carrying a NoSound notice. Every other event is
 * ignored and returns the same value.
 */
public final class NoSoundToastAction implements Function1 {
    public final Context context;
    public final ToastHost sink;

    public NoSoundToastAction(Context context, ToastHost sink) {
        this.context = context;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        PostEvent event = (PostEvent) obj;
        if ((event instanceof PostEvent.Notice) && (((PostEvent.Notice) event).notice instanceof PostNotice.NoSound)) {
            String string = this.context.getString(R.string.home_post_toast_nosound);
            ToastHost.show(this.sink, string);
        }
        return Unit.INSTANCE;
    }
}
