package imageloading;

import android.graphics.drawable.Drawable;

/** Loads the app's remote images into views, through Glide. */
public final class ImageLoader {

    public ImageRequest<Drawable> load(String url, String key, boolean animate) {
        return new ImageRequest<>(Drawable.class, url, key, animate);
    }
}
