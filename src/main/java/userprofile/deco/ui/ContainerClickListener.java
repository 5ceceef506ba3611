/*
 * A click on the container hides the sticker popup and tells the controller's callback that it was
 * dismissed, but only when hidePopup returns true.
 */
package userprofile.deco.ui;

import android.view.View;

public final class ContainerClickListener implements View.OnClickListener {
    public final StickerPopupController controller;

    public ContainerClickListener(StickerPopupController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (controller.hidePopup()) {
            controller.callback.onDismissed();
        }
    }
}
