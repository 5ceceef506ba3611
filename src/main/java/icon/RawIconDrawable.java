/*
 * Draws a bitmap decoded from a raw resource, stretched to the drawable's bounds, and pulses its
 * alpha from 255 down to 64 and back over 600 ms. Each animator frame sets the paint's alpha and
 * redraws. With auto-start on, becoming visible starts the pulse unless it is already running.
 * Repeat count, start and stop all pass straight to the animator.
 */
package icon;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/** An animated icon from a raw resource. */
public final class RawIconDrawable extends Drawable implements Animatable {
    private static final long FADE_MILLIS = 600L;

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Three keyframes over FADE_MILLIS: halfway through, at 300 ms, the alpha is 64. At the start
     * and end it is fully opaque.
     */
    private final ValueAnimator animator = ValueAnimator.ofInt(255, 64, 255);
    private boolean autoStart;

    public RawIconDrawable(Resources resources, int rawRes) {
        bitmap = BitmapFactory.decodeStream(resources.openRawResource(rawRes));
        animator.setDuration(FADE_MILLIS);
        animator.addUpdateListener(animation -> {
            paint.setAlpha((Integer) animation.getAnimatedValue());
            invalidateSelf();
        });
    }

    public int getRepeatCount() {
        return animator.getRepeatCount();
    }

    /**
     * This is the animator's own repeat count, so 0 plays the pulse once and
     * ValueAnimator.INFINITE repeats it with no end.
     */
    public void setRepeatCount(int repeatCount) {
        animator.setRepeatCount(repeatCount);
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        // Starts only when the drawable is shown with auto-start on and not already animating, so
        // a second visibility call does not restart a pulse in progress.
        if (visible && autoStart && !isRunning()) {
            start();
        }
        return changed;
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        // cancel stops at the current frame, so the paint keeps whatever alpha it had reached.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A null source rect draws the whole bitmap, scaled to fill the bounds.
        canvas.drawBitmap(bitmap, null, bounds, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        // While the pulse runs, the next animator frame overwrites an alpha set here.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the alpha changes over time.
        return PixelFormat.TRANSLUCENT;
    }
}
