package shop.render;

import android.widget.ImageView;

import imageload.LoadResult;

import jp.quatenex.line.androib.R;

/**
 * Runs after an image load. It clears the view's cache tag before passing the result on.
 */
public final class ShopImageTagCallback implements aq8.l_2 {
    public final ImageView imageView;
    public final aq8.l_2 callback;

    public ShopImageTagCallback(ShopImageRenderer renderer, ImageView imageView, aq8.l_2 callback) {
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        LoadResult result = (LoadResult) p1;
        // Drops the spec hash that CachedDrawableCallback stores, so the view no longer matches
        // any cached spec.
        this.imageView.setTag(R.id.shop_renderer_cache_tag, null);
        aq8.l_2 callback = this.callback;
        if (callback != null) {
            callback.invoke(result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
