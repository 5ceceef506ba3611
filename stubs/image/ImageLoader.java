package image;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import component.ComponentFactory;

/**
 * Stand-in for the app's image loading (a download cache that fetches pictures by URL): nothing is
 * fetched here. It keeps the URLs asked for and shows a plain grey placeholder in their place.
 */
public final class ImageLoader {
    public static final ComponentFactory<ImageLoader> KEY = new ComponentFactory<ImageLoader>() {
        @Override
        public ImageLoader create(Context context) {
            return new ImageLoader();
        }
    };

    public final List<String> requested = new ArrayList<>();

    public void load(String url, ImageView view) {
        requested.add(url);
        view.setImageDrawable(new ColorDrawable(0xFFC8C8C8));
    }
}
