package image;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import component.AccountSettingsProvider;
import component.ComponentFactory;

/** Stand-in for the app's image loading (a download cache of pictures by URL). */
public final class ImageLoader {
    public static final ComponentFactory<ImageLoader> KEY = new ComponentFactory<ImageLoader>() {
        @Override
        public ImageLoader create(Context context) {
            return new ImageLoader();
        }
    };

    public static ImageLoader get(View view) {
        return AccountSettingsProvider.get(view.getContext(), KEY);
    }

    public void load(String url, ImageView view) {
        view.setImageDrawable(new ColorDrawable(0xFFC8C8C8));
    }
}
