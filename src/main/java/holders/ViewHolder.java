package holders;

import android.view.View;

/** The views of an option row. */
public final class ViewHolder {
    public final ExpandableLayout container;

    public ViewHolder(View row) {
        this.container = (ExpandableLayout) row;
    }
}
