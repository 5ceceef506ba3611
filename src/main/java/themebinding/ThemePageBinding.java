/*
 * Sets the activity's content to theme_videos_activity and then caches its views by id for
 * ThemeController: the app bar, the header pieces, the swipe-refresh wrapper, the grid
 * RecyclerView and the stub for the error view. Constructing it replaces whatever content the
 * activity had, so it belongs in onCreate before any other view work.
 */
package themebinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.common.view.header.Header;

/** The views of a theme videos page (layout theme_videos_activity). */
public final class ThemePageBinding {
    public final AppBarLayout appBar;
    public final View headerContent;
    public final TextView headerTitle;
    /**
     * A second title target: ThemeController writes the theme label into both headerTitle and this
     * header's titleTextView.
     */
    public final Header header;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView grid;
    /**
     * Inflated only on demand; ThemeController attaches the retry action when it inflates.
     */
    public final ViewStub errorStub;

    public ThemePageBinding(Activity activity) {
        // Must come first, because findViewById on the activity only finds views once this layout
        // is its content.
        activity.setContentView(R.layout.theme_videos_activity);
        this.appBar = activity.findViewById(R.id.theme_app_bar);
        this.headerContent = activity.findViewById(R.id.theme_header_content);
        this.headerTitle = activity.findViewById(R.id.theme_header_title);
        this.header = activity.findViewById(R.id.theme_header);
        this.refreshLayout = activity.findViewById(R.id.theme_refresh);
        this.grid = activity.findViewById(R.id.theme_grid);
        this.errorStub = activity.findViewById(R.id.theme_error_stub);
    }
}
