/*
 * Wraps one inflated share_image_item row and keeps its name, icon, usernames and quadrant-image
 * views in final fields, so each view is looked up only once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.linecorp.view.QuadrantImageLayout;

import jp.quatenex.line.androib.R;

/** The views of a share row with images (layout share_image_item). */
public final class ShareImageBinding {
    public final View root;
    public final TextView nameView;
    public final ImageView iconView;
    public final TextView usernameView;
    public final QuadrantImageLayout quadrantLayout;

    /**
     * Searches each id under root; an id absent from the layout leaves its field null instead of
     * failing.
     */
    private ShareImageBinding(View root) {
        this.root = root;
        this.nameView = root.findViewById(R.id.share_image_name);
        this.iconView = root.findViewById(R.id.share_image_icon);
        this.usernameView = root.findViewById(R.id.share_image_usernames);
        this.quadrantLayout = root.findViewById(R.id.share_image_quadrant);
    }

    /**
     * With attachToParent false, parent only supplies layout params and the caller adds the row
     * itself.
     */
    public static ShareImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ShareImageBinding(inflater.inflate(R.layout.share_image_item, parent, attachToParent));
    }
}
