/*
 * Keeps a row cast to ExpandableLayout; any other view type throws ClassCastException.
 */
package holders;

import android.view.View;

public final class ViewHolder {
    public final ExpandableLayout container;

    public ViewHolder(View row) {
        this.container = (ExpandableLayout) row;
    }
}
