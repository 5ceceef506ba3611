/*
 * Holds one image load's URL, cache key, animate flag and optional size, then turns them into a
 * Glide request when into is called. Set width and height before calling into.
 */
package imageloading;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;

/** One image to load. */
public final class ImageRequest<T> {
    private final Class<T> resourceClass;
    private final String url;
    private final String key;
    private final boolean animate;
    public int width;
    public int height;

    /**
     * Package-private, so requests come from ImageLoader.load.
     */
    ImageRequest(Class<T> resourceClass, String url, String key, boolean animate) {
        this.resourceClass = resourceClass;
        this.url = url;
        this.key = key;
        this.animate = animate;
    }

    public void into(ImageView view) {
        RequestBuilder<T> request = Glide.with(view).as(resourceClass).load(url);
        // A key becomes the request's signature, so a different key for the same URL gets a
        // separate cache entry.
        if (key != null) {
            request = request.signature(new ObjectKey(key));
        }
        if (!animate) {
            request = request.dontAnimate();
        }
        // The size is only forced when both sides are positive. For example, width 200 with height
        // 0 leaves Glide to size the image to the view.
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(view);
    }
}
