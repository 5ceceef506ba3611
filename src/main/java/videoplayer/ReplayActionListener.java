package videoplayer;

import android.content.res.Resources;
import android.view.View;

/** A video view that takes the clicks on its replay and action buttons. */
public interface ReplayActionListener extends View.OnClickListener {
    Resources getResources();
}
