package image.loading;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

import jp.quatenex.line.androib.R;

/**
 * After a load, it replaces the image with a copy sized to rootView. The copy is darkened with
 * lineblack_alpha75 and faded by the gradient.
 */
public final class BlurOverlayListener implements RequestListener {
    public final ImageView imageView;
    public final View rootView;

    public BlurOverlayListener(ImageView imageView, View view) {
        this.imageView = imageView;
        this.rootView = view;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        BitmapDrawable createGradientOverlay = ImageOverlays.createGradientOverlay(this.rootView, (Drawable) resource, Integer.valueOf(R.color.lineblack_alpha75));
        this.imageView.setImageDrawable(createGradientOverlay);
        // True marks the result as handled, so the target does not also set the plain drawable
        // over the overlay.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        // False leaves the failure to the request's normal error handling.
        return false;
    }
}
