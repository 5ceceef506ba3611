/*
 * An image view that scales itself during a two-finger pinch and reports single taps to a
 * listener.
 */
package jp.quatenex.line.androib.common.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** An image the user can zoom with two fingers. */
public class ZoomImageView extends AppCompatImageView {
    public interface TapListener {
        void onTap();
    }

    private final ScaleGestureDetector scaleDetector;
    private TapListener tapListener;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current scale by the gesture's factor and clamps the result
                // between 1 and 4: 3.5 × 1.5 = 5.25 becomes 4, and 0.8 × 0.9 = 0.72 becomes 1.
                float scale = Math.max(1f, Math.min(4f, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
        setOnClickListener(v -> {
            if (tapListener != null) {
                tapListener.onTap();
            }
        });
    }

    public void setTapListener(TapListener tapListener) {
        this.tapListener = tapListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The detector sees every event. While a pinch is in progress the event is consumed here;
        // otherwise the normal handling runs, which fires the click listener and through it the
        // tap listener.
        return scaleDetector.isInProgress() || super.onTouchEvent(event);
    }
}
