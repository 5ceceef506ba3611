/*
 * Changes what accessibility services are told about views in a decoration box, choosing by the
 * host view's id. The stored DecorationView is not read here.
 */
package decoration;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.linecorp.line.media.editor.DecorationView;

import jp.quatenex.line.androib.R;

/** Accessibility of the decoration box. */
public final class DecorationViewAccessibilityDelegate extends View.AccessibilityDelegate {
    public final DecorationView decorationView;

    public DecorationViewAccessibilityDelegate(DecorationView decorationView) {
        this.decorationView = decorationView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Reporting the outline as a Button makes screen readers announce it as something that can
        // be activated.
        if (host.getId() == R.id.bounding_line) {
            info.setClassName("android.widget.Button");
        } else if (host.getId() == R.id.resize) {
            // The resize handle gets a spoken description; hosts with any other id keep the
            // default node info.
            info.setContentDescription(host.getContext().getString(R.string.access_gallery_boxedit_desc_resize));
        }
    }
}
