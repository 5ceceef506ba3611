/*
 * Draws a white rectangle outline that fits inside its bounds, with a stroke width scaled to
 * screen density. Alpha and color filter go straight to the single Paint.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** The bounding box's outline. */
public final class BoundingLineDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BoundingLineDrawable(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        // The stroke is 1.5 dp wide: at density 2.0 it is 3 px.
        paint.setStrokeWidth(1.5f * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void draw(Canvas canvas) {
        // A stroke is centred on its path, so insetting by half the width keeps the whole line
        // inside the bounds. With a 3 px stroke, the rectangle shrinks by 1.5 px on each side.
        float inset = paint.getStrokeWidth() / 2f;
        RectF rect = new RectF(getBounds());
        rect.inset(inset, inset);
        canvas.drawRect(rect, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports translucent because only the outline is drawn and the inside shows through.
        return PixelFormat.TRANSLUCENT;
    }
}
