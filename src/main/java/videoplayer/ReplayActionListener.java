/*
 * A click listener that also exposes resources, as a view does.
 */
package videoplayer;

import android.content.res.Resources;
import android.view.View;

public interface ReplayActionListener extends View.OnClickListener {
    Resources getResources();
}
