/*
 * Turns a cover menu choice into an action started from the profile root view's context. The
 * camera opens as a plain activity, and the three picker choices open the media picker for a
 * result, each with its own media type. Deleting asks the deco view model to drop the cover. The
 * picker branches cast the context to an Activity, so the binding's root must belong to one.
 */
package userprofile.deco.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.linecorp.line.camera.LineMixCamera;
import com.linecorp.line.media.picker.MediaPickerActivity;

import covermenu.CoverMenu;
import covermenu.CoverMenuItem;

import pickeroptions.MediaType;

/** Carries out the cover menu's choice. */
public final class CoverMenuItemListener implements CoverMenu.Listener {
    public final UserProfileDecoEditController controller;
    public final int menu;

    public CoverMenuItemListener(UserProfileDecoEditController controller, int menu) {
        this.controller = controller;
        this.menu = menu;
    }

    @Override
    public void onSelected(Object target, CoverMenuItem item) {
        // The context of the binding's root view starts each launch below.
        Context context = controller.binding.root.getContext();
        switch (item) {
            // Started without a result, unlike the picker choices.
            case CAMERA:
                context.startActivity(new Intent(context, LineMixCamera.class));
                break;
            // All three picker requests share request code 0; only the media type extra differs
            // between them.
            case SELECT_PHOTO_VIDEO:
                ((Activity) context).startActivityForResult(new Intent(context, MediaPickerActivity.class).putExtra(MediaPickerActivity.EXTRA_MEDIA_TYPE, MediaType.ALL), 0);
                break;
            case SELECT_PHOTO:
                ((Activity) context).startActivityForResult(new Intent(context, MediaPickerActivity.class).putExtra(MediaPickerActivity.EXTRA_MEDIA_TYPE, MediaType.IMAGE), 0);
                break;
            // The music-video choice asks the picker for videos only.
            case SELECT_MUSIC_VIDEO:
                ((Activity) context).startActivityForResult(new Intent(context, MediaPickerActivity.class).putExtra(MediaPickerActivity.EXTRA_MEDIA_TYPE, MediaType.VIDEO), 0);
                break;
            case DELETE_COVER:
                controller.decoViewModel.deleteCover();
                break;
        }
    }
}
