/*
 * The cover menu's choices, each tied to the string resource that CoverMenu shows as its label;
 * the order shown comes from the list passed to CoverMenu.
 */
package covermenu;

import jp.quatenex.line.androib.R;

public enum CoverMenuItem {
    CAMERA(R.string.userprofile_cover_camera),
    SELECT_PHOTO_VIDEO(R.string.userprofile_cover_select_photo_video),
    SELECT_PHOTO(R.string.userprofile_cover_select_photo),
    SELECT_MUSIC_VIDEO(R.string.userprofile_cover_select_music_video),
    DELETE_COVER(R.string.userprofile_cover_delete);

    public final int labelRes;

    CoverMenuItem(int labelRes) {
        this.labelRes = labelRes;
    }
}
