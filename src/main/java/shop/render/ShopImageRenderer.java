/*
 * Loads an ImageSpec's URL into an ImageView with Glide, unless the view's renderer tag already
 * equals the spec's hash. Each request builds two callbacks: one gets the ready drawable, and the
 * other gets a LoadResult on failure.
 */
package shop.render;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import imageload.LoadResult;

import java.util.Objects;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function1;

import shopimage.ImageSpec;

/** Shows sticker shop images. */
public final class ShopImageRenderer {

    public void render(ImageView view, ImageSpec spec, Function1 onDrawable, Function1 onResult) {
        Object shown = view.getTag(R.id.shop_renderer_cache_tag);
        // Objects.hash(spec) hashes a one-element array that holds spec, so equal specs give equal
        // values; a view without a tag is always loaded.
        if (shown != null && shown.equals(Objects.hash(spec))) {
            return;
        }
        CachedDrawableCallback ready = new CachedDrawableCallback(this, view, spec, onDrawable);
        ShopImageTagCallback failed = new ShopImageTagCallback(this, view, onResult);
        Glide.with(view).load(spec.url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                failed.invoke(new LoadResult(false, error));
                // Returning true tells Glide the failure is handled, so the target's own
                // onLoadFailed is not called.
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ready.invoke(resource);
                // Returning false lets Glide still set the drawable on the view after the
                // callback.
                return false;
            }
        }).into(view);
    }
}
