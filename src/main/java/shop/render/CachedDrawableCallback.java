package shop.render;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Objects;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function1;

import shopimage.ImageSpec;

/**
 * Once a drawable arrives, tags the view with a hash of its spec, so the view records which spec
 * the drawable came from.
 */
public final class CachedDrawableCallback implements Function1 {
    public final ImageView imageView;
    public final ImageSpec spec;
    public final Function1 callback;

    public CachedDrawableCallback(ShopImageRenderer renderer, ImageView imageView, ImageSpec imageSpec, Function1 callback) {
        this.imageView = imageView;
        this.spec = imageSpec;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        Drawable result = (Drawable) p1;
        // Objects.hash wraps its single argument in an array, so the tag is 31 plus
        // spec.hashCode(), or 31 when spec is null.
        this.imageView.setTag(R.id.shop_renderer_cache_tag, Integer.valueOf(Objects.hash(this.spec)));
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
