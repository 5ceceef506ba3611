package talk.operation;

import android.net.Uri;

import redirect.PendingRedirect;

import scheme.LaunchMode;
import scheme.UriLauncher;

/** Opens the desktop or sqp login redirect that RedirectNotificationHandler stored, unless it has expired. */
public final class PendingRedirectTask implements Runnable {
    public final RedirectNotificationHandler handler;

    public PendingRedirectTask(RedirectNotificationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        String url = PendingRedirect.take(System.currentTimeMillis());
        if (url != null) {
            UriLauncher.launch(handler.context, Uri.parse(url), LaunchMode.Default.INSTANCE);
        }
    }
}
