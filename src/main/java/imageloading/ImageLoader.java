/*
 * Builds Drawable image requests; nothing is loaded until into is called on the result.
 */
package imageloading;

import android.graphics.drawable.Drawable;

public final class ImageLoader {

    public ImageRequest<Drawable> load(String url, String key, boolean animate) {
        return new ImageRequest<>(Drawable.class, url, key, animate);
    }
}
