/*
 * On a tap of a linked deco outside edit mode, inflates the controller's popup on first use and
 * anchors it at the deco's rect. It sets the popup's link button to open this deco's link and then
 * hide the popup. Finally it shows the popup, sets the log key, and informs the controller's
 * listener and callback.
 */
package userprofile.deco.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import decomodel.ProfileDeco;

import image.loading.ImageOverlays;

import jp.quatenex.line.androib.R;

/** A tap on a deco that has a link opens the action popup by it (not in edit mode). */
public final class DecoLinkClickListener implements View.OnClickListener {
    public final StickerPopupController controller;
    public final ProfileDeco deco;
    public final View decoView;

    public DecoLinkClickListener(StickerPopupController controller, ProfileDeco deco, View decoView) {
        this.controller = controller;
        this.deco = deco;
        this.decoView = decoView;
    }

    @Override
    public void onClick(View v) {
        StickerPopupController popup = this.controller;
        if (popup.editMode) {
            return;
        }
        // The stub is inflated once; later taps reuse the stored view.
        if (popup.popupView == null) {
            popup.popupView = popup.stub.inflate();
        }
        View popupView = popup.popupView;
        Rect anchor = popup.anchorRect;
        // The shared anchor rect is filled with the deco's own drawing rect, then moved into the
        // popup parent's coordinates, so the anchor and the popup share one frame.
        decoView.getDrawingRect(anchor);
        ((ViewGroup) popupView.getParent()).offsetDescendantRectToMyCoords(decoView, anchor);
        // Set again on each tap, so the button opens the link of the deco tapped last.
        popupView.findViewById(R.id.user_profile_deco_action_popup_link).setOnClickListener(link -> {
            ImageOverlays.sendOpenAppIntent(popup.context, deco.linkUrl);
            popup.hidePopup();
        });
        popupView.setVisibility(View.VISIBLE);
        // A global layout listener receives the anchor and the popup; requestLayout asks for the
        // layout pass that triggers it.
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(popup, anchor, (ViewGroup) popupView, popupView));
        popupView.requestLayout();
        popup.logKey = popup.buildLogKey(deco);
        popup.listener.onPopupChanged(deco, true);
        popup.callback.onSelected(deco);
        // In timeline mode the container is made clickable while the popup is shown.
        if (popup.timelineMode) {
            popup.container.setClickable(true);
        }
    }
}
