/*
 * Holds the views of one grid tile and is built only through inflate, which inflates
 * theme_grid_item, casts its root to ConstraintLayout and looks up the thumbnail, description text
 * and geo-block mask stub by id. ThemeGridAdapter calls inflate with attachToParent false, so the
 * inflated view itself becomes root.
 */
package themebinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.linecorp.line.timeline.ui.base.view.PostSticonTextView;

import jp.quatenex.line.androib.R;

/** The views of a tile of the theme videos grid (layout theme_grid_item). */
public final class ThemeGridItemBinding {
    public final ConstraintLayout root;
    public final ImageView thumbnail;
    public final PostSticonTextView descriptionText;
    public final ViewStub geoBlockMaskStub;

    /**
     * Private, so every instance comes from inflate and its lookups run on a freshly inflated
     * tile.
     */
    private ThemeGridItemBinding(ConstraintLayout root) {
        this.root = root;
        this.thumbnail = root.findViewById(R.id.theme_grid_item_thumbnail);
        this.descriptionText = root.findViewById(R.id.theme_grid_item_description);
        // Stays a ViewStub until something inflates it; the adapter toggles its visibility for
        // each post it binds.
        this.geoBlockMaskStub = root.findViewById(R.id.theme_grid_item_geo_block_mask_stub);
    }

    /**
     * With attachToParent false, LayoutInflater uses parent only for layout parameters and returns
     * the inflated root, which must be a ConstraintLayout for the cast to pass.
     */
    public static ThemeGridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ThemeGridItemBinding((ConstraintLayout) inflater.inflate(R.layout.theme_grid_item, parent, attachToParent));
    }
}
