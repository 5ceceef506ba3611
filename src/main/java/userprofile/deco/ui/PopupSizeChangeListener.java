/*
 * After a layout in which the popup's width changed, clamps its left margin so that the popup
 * stays between the screen's left edge and the screen's width.
 */
package userprofile.deco.ui;

import android.view.View;
import android.view.ViewGroup;

import kotlin.ranges.RangesKt;

import screen.ScreenSize;

/** When the popup's width changes, moves it back within the screen's width. */
public final class PopupSizeChangeListener implements View.OnLayoutChangeListener {
    public final ViewGroup popup;

    public PopupSizeChangeListener(ViewGroup popup) {
        this.popup = popup;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        if (width == oldRight - oldLeft || !(popup.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) popup.getLayoutParams();
        // For example, with a 1080 screen, a 400 width and a 900 margin, the range is 0..680, so
        // the margin becomes 680; a popup wider than the screen gets 0.
        int x = RangesKt.coerceIn(params.leftMargin, 0, Math.max(0, ScreenSize.getWidth(popup.getContext()) - width));
        if (x != params.leftMargin) {
            params.leftMargin = x;
            // The new params are applied on a later pass of the message loop rather than inside
            // this layout callback.
            popup.post(() -> popup.setLayoutParams(params));
        }
    }
}
