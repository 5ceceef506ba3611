package app.camera.picker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Shows the session that was just set up and expands the picker sheet over the camera. */
public class DelayedPickerUpdate implements Runnable {
    public final PickerContext context;

    public DelayedPickerUpdate(PickerContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        MediaPickerSession session = context.session;
        if (session == null) {
            return;
        }
        session.setVisible(true);
        context.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
