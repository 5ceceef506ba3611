package talk.operation;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import dispatch.Dispatcher;

import handler.HandlerContext;
import handler.OperationHandler;

import jp.quatenex.line.androib.LineApplication;
import jp.quatenex.line.androib.util.ThreadPools;

import kotlin.coroutines.Continuation;

import numbers.DateParser;

import protocol.Operation;
import protocol.OperationType;

import redirect.PendingRedirect;

import scheme.LaunchMode;
import scheme.UriLauncher;

import settings.SettingKey;

import timber.log.Timber;

/**
 * Handles NOTIFIED_REDIRECT operations; every path completes with false.
 */
public final class RedirectNotificationHandler extends OperationHandler {

    public final Dispatcher dispatcher;
    public final Context context;
    public final SettingKey settings;

    public RedirectNotificationHandler(Context context, Dispatcher dispatcher,
        SettingKey settings) {

        super(OperationType.NOTIFIED_REDIRECT);
        // Called only for its effect; the returned instance is not kept.
        PendingRedirect.getInstance();
        this.context = context;
        this.dispatcher = dispatcher;
        this.settings = settings;
    }

    @
        Override
    public final Object handle(HandlerContext handlerContext, Operation operation,
        Continuation<? super OperationHandler.Result> continuation) {

        String surl = operation.param1;
        String timeStr = operation.param3;
        Timber.Forest.getClass();
        // Inactive or blocked settings drop the redirect without opening or storing anything.
        if (!settings.isActive() || settings.isBlocked()) {
            return new OperationHandler.Result.Completed(false);
        }
        // desktop and sqp login links are stored and handled in the background, others are opened
        if (TextUtils.isEmpty(surl) || (!surl.startsWith("line://au/desktop/")
            && !surl.startsWith("line://au/lgn/sqp/"))) {
            Context context = this.context;
            LineApplication app = LineApplication.Holder.get(context);
            if (surl == null) return new OperationHandler.Result.Completed(false);
            boolean ready = app.ready.get();
            if (ready && surl.length() > 0) {
                // pendingUrls is shared, so the add holds the list's own lock.
                synchronized (app.pendingUrls) {
                    app.pendingUrls.add(surl);
                }
            }
            // When the app is ready, the URL is only queued and not launched here.
            if (ready) {
                return new OperationHandler.Result.Completed(false);
            }
            try {
                UriLauncher.instance.getClass();
                // Any launch failure is swallowed, and the operation still completes.
                UriLauncher.launch(this.context, Uri.parse(surl), LaunchMode.Default.INSTANCE);
            } catch (Exception e) {
                Timber.Forest.getClass();
            }
            return new OperationHandler.Result.Completed(false);
        }
        long value = DateParser.parseLong(0L, timeStr);
        long currentTime = System.currentTimeMillis();
        // url, time and value are written under one class lock, so a reader taking the same lock
        // sees all three from the same redirect.
        synchronized (PendingRedirect.class) {
            PendingRedirect.url = surl;
            PendingRedirect.time = currentTime;
            PendingRedirect.value = value;
        }
        // The stored redirect is then handed to the shared executor.
        ThreadPools.executor.execute(new PendingRedirectTask(this));
        return new OperationHandler.Result.Completed(false);
    }

}
