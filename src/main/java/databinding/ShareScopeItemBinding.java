/*
 * Holds the views of one share scope row. The caller passes every view in, so this class does no
 * inflation and no id checks. groupRow is not a separate view: the constructor points it at the
 * same LinearLayout as selectedPrivacyDesc.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of a share scope row (layout share_scope_select_item). */
public final class ShareScopeItemBinding {
    public final RelativeLayout root;
    public final FrameLayout arrowBtn;
    public final ImageView checkBox1;
    public final RelativeLayout itemLayout;
    public final TextView name;
    public final TextView privacyDesc;
    public final LinearLayout selectedPrivacyDesc;
    public final TextView selectedPrivacyDescCount;
    public final TextView selectedPrivacyDescUsername;
    public final ImageView thumbnail;
    /**
     * Typed as a plain View and set only in the constructor, to the same object as
     * selectedPrivacyDesc.
     */
    public final View groupRow;

    /**
     * Takes the ten views in declaration order with no argument for groupRow, and stores them
     * without null checks.
     */
    public ShareScopeItemBinding(RelativeLayout root, FrameLayout arrowBtn, ImageView checkBox1, RelativeLayout itemLayout, TextView name, TextView privacyDesc, LinearLayout selectedPrivacyDesc, TextView selectedPrivacyDescCount, TextView selectedPrivacyDescUsername, ImageView thumbnail) {
        this.root = root;
        this.arrowBtn = arrowBtn;
        this.checkBox1 = checkBox1;
        this.itemLayout = itemLayout;
        this.name = name;
        this.privacyDesc = privacyDesc;
        this.selectedPrivacyDesc = selectedPrivacyDesc;
        this.selectedPrivacyDescCount = selectedPrivacyDescCount;
        this.selectedPrivacyDescUsername = selectedPrivacyDescUsername;
        this.thumbnail = thumbnail;
        // Both fields now refer to one view, so a visibility or layout change made through either
        // one affects the same view.
        this.groupRow = selectedPrivacyDesc;
    }
}
