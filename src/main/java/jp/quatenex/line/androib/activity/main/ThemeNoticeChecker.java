/*
 * The checker is bound to the main looper, so a notice posted from any thread is shown as a long
 * toast on the main thread. startAutoUpdateIfNeeded passes the theme, this checker and the notice
 * to a lambda run on the IO dispatcher, and returns that lambda's Boolean.
 */
package jp.quatenex.line.androib.activity.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import theme.ThemeInfo;

/** Takes up an upgrade of the theme in use that the theme shop left pending, and tells the user with a notice on the main thread. */
public final class ThemeNoticeChecker extends Handler {
    public static final int MESSAGE_TYPE = 1;

    private final Context context;

    public ThemeNoticeChecker(Context context) {
        super(Looper.getMainLooper());
        this.context = context;
    }

    public final Object startAutoUpdateIfNeeded(ThemeInfo theme, Notice notice, Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new StartAutoUpdateIfNeededLambda(theme, this, notice, null), continuation);
    }

    public final void updateNotice(Notice notice, boolean isNew) {
        notice.isNew = isNew;
    }

    @Override
    public void handleMessage(Message message) {
        // Only messages of type 1 that carry a Notice in obj are shown; all other messages are
        // ignored.
        if (message.what == MESSAGE_TYPE) {
            Toast.makeText(context, ((Notice) message.obj).text, Toast.LENGTH_LONG).show();
        }
    }

    public static final class Notice {
        public final CharSequence text;
        /**
         * A new notice starts marked as new; updateNotice changes this flag in place.
         */
        public boolean isNew = true;

        public Notice(CharSequence text) {
            this.text = text;
        }
    }
}
