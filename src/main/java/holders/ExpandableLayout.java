package holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row whose first child is always shown and whose other children show only while expanded. */
public class ExpandableLayout extends LinearLayout {
    private boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}
