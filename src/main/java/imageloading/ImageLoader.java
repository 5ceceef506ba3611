package imageloading;

import android.graphics.drawable.Drawable;

/** Loads the app's remote images into views, through Glide. */
public final class ImageLoader {

    /**
     * A request for the image at url, cached under key (the url when null); an animated image
     * plays only when animate is true.
     */
    public ImageRequest<Drawable> load(String url, String key, boolean animate) {
        return new ImageRequest<>(Drawable.class, url, key, animate);
    }
}
