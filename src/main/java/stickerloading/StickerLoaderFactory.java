/*
 * Loads sticker PNGs from the sticker CDN on a background pool, decodes them as APNG drawables and
 * delivers the result on the main thread. Each Loader is bound to a context and a lifecycle.
 * loadSticker also sets the image view, while loadMelderel only logs failures.
 */
package stickerloading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import com.linecorp.apng.ApngDrawable;

import component.ComponentFactory;

import decomodel.DecoPayload;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.quatenex.line.androib.util.ThreadPools;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import server.ServerComponents;
import server.ServerType;

import settings.AccountSettingsProvider;

/** Makes sticker loaders. */
public final class StickerLoaderFactory {
    public static final ComponentFactory<StickerLoaderFactory> KEY = new ComponentFactory<StickerLoaderFactory>() {
        @Override
        public StickerLoaderFactory create(Context context) {
            return new StickerLoaderFactory();
        }
    };

    public Loader create(Context context, Lifecycle lifecycle) {
        return new Loader(context, lifecycle);
    }

    public final class Loader {
        private final Context context;
        private final Lifecycle lifecycle;
        /**
         * Posts every result back to the main thread, whatever thread created the Loader.
         */
        private final Handler main = new Handler(Looper.getMainLooper());

        Loader(Context context, Lifecycle lifecycle) {
            this.context = context;
            this.lifecycle = lifecycle;
        }

        public void loadSticker(ImageView imageView, DecoPayload.Sticker sticker, Function1<? super Drawable, Unit> callback,
                Function1<? super Throwable, Unit> fallback) {
            // The drawable is set on the view before the caller's callback runs, and both run on
            // the main thread.
            load(sticker, drawable -> {
                imageView.setImageDrawable(drawable);
                callback.invoke(drawable);
            }, fallback);
        }

        public void loadMelderel(ImageView imageView, DecoPayload.Sticker sticker, Function1<? super Drawable, Unit> callback) {
            // A failure only logs a warning with the sticker id; the callback runs only on
            // success.
            load(sticker, callback::invoke, error -> {
                android.util.Log.w("StickerLoader", "melderel " + sticker.stickerId, error);
                return Unit.INSTANCE;
            });
        }

        private void load(DecoPayload.Sticker sticker, java.util.function.Consumer<Drawable> onLoaded,
                Function1<? super Throwable, Unit> onFailed) {
            // The URL is the CDN base followed by packageId/stickerId.png: base B, package 12 and
            // sticker 34 give B12/34.png. No separator is added after the base, so the base must
            // end with one.
            String url = AccountSettingsProvider.get(context, ServerComponents.URL_PROVIDER).getBaseUrl(ServerType.CDN_STICKER)
                    + sticker.packageId + "/" + sticker.stickerId + ".png";
            ThreadPools.executor.execute(() -> {
                Drawable drawable = null;
                Throwable error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // The stream closes and the connection disconnects in finally even when
                    // decoding throws.
                    try (InputStream in = connection.getInputStream()) {
                        drawable = ApngDrawable.Companion.decode(in, null, null);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    error = e;
                }
                Drawable loaded = drawable;
                Throwable failure = error;
                main.post(() -> {
                    // Checked on the main thread at delivery, so a screen destroyed during the
                    // download gets neither callback.
                    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    if (loaded != null) {
                        onLoaded.accept(loaded);
                    } else {
                        onFailed.invoke(failure);
                    }
                });
            });
        }
    }
}
