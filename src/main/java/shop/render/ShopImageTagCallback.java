package shop.render;

import android.widget.ImageView;

import imageload.LoadResult;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function1;

/**
 * Runs after an image load. It clears the view's cache tag before passing the result on.
 */
public final class ShopImageTagCallback implements Function1 {
    public final ImageView imageView;
    public final Function1 callback;

    public ShopImageTagCallback(ShopImageRenderer renderer, ImageView imageView, Function1 callback) {
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        LoadResult result = (LoadResult) p1;
        // Drops the spec hash that CachedDrawableCallback stores, so the view no longer matches
        // any cached spec.
        this.imageView.setTag(R.id.shop_renderer_cache_tag, null);
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
