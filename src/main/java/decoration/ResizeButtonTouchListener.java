/*
 * Turns a drag on the resize handle into scaling and rotating the decoration. Each event measures
 * the finger's distance and angle from the box centre. ACTION_DOWN stores them; ACTION_MOVE sets
 * the transform's gesture scale and rotation relative to them and redraws the box; ACTION_UP or
 * ACTION_CANCEL commits. The transform comes from a tag on the DecorationView, so touches are
 * ignored until one is set.
 */
package decoration;

import android.view.MotionEvent;
import android.view.View;

import com.linecorp.line.media.editor.DecorationView;
import com.linecorp.line.media.editor.transform.MergeMinMax2DTransform;

import jp.quatenex.line.androib.R;

/** Dragging the box's resize handle scales and turns the item about the box's centre. */
public final class ResizeButtonTouchListener implements View.OnTouchListener {
    public final DecorationView decorationView;
    /**
     * The distance and angle at ACTION_DOWN; every later move is measured against them.
     */
    private float startDistance;
    private double startAngle;

    public ResizeButtonTouchListener(DecorationView decorationView) {
        this.decorationView = decorationView;
    }

    @Override
    public boolean onTouch(View handle, MotionEvent event) {
        MergeMinMax2DTransform transform = (MergeMinMax2DTransform) decorationView.getTag(R.id.decoration_transform);
        if (transform == null) {
            return false;
        }
        // The handle's parent is the box, and its size and translation locate the centre.
        View box = (View) handle.getParent();
        int[] origin = new int[2];
        decorationView.getLocationOnScreen(origin);
        // The centre's screen x is the DecorationView's screen position plus the box's translation
        // plus half the box's width.
        float centerX = origin[0] + box.getTranslationX() + box.getWidth() / 2f;
        float centerY = origin[1] + box.getTranslationY() + box.getHeight() / 2f;
        float dx = event.getRawX() - centerX;
        float dy = event.getRawY() - centerY;
        float distance = (float) Math.hypot(dx, dy);
        // dy is negated because screen y grows downward, so the angle grows counter-clockwise. A
        // finger straight above the centre gives π/2.
        double angle = Math.atan2(-dy, dx);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                decorationView.setResizePressed(true);
                startDistance = distance;
                startAngle = angle;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Skips a zero start distance, which would divide by zero. A drag that starts
                // exactly on the centre leaves the transform untouched.
                if (startDistance > 0) {
                    // Example: a press 100 px from the centre that moves to 150 px gives scale
                    // 1.5; going from angle 0 to π/2 gives rotation π/2 radians.
                    transform.gestureScale = distance / startDistance;
                    transform.gestureRotation = (float) (angle - startAngle);
                    decorationView.updateBoundingBox(transform, 0, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                decorationView.setResizePressed(false);
                // Runs on cancel as well as release, so both end the gesture the same way, even
                // when no move came between.
                transform.commit();
                decorationView.updateBoundingBox(transform, 0, 0);
                return true;
            default:
                return false;
        }
    }
}
