/*
 * Holds the views of the multiprofile_add_friends layout as typed fields, so callers don't need id
 * lookups. The constructor takes every view already built, and getRoot returns the top
 * ConstraintLayout. The search bar is held as its own SearchBarBinding, so its input is reached
 * through searchBar.searchInput.
 */
package multiprofilebinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.linecorp.com.lds.ui.boxbutton.ObsoleteLdsBoxButton;

import jp.quatenex.line.androib.common.view.header.Header;

/** The views of multiprofile_add_friends. */
public final class MultiProfileAddFriendsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentContainer;
    public final TextView emptyPageText;
    public final RecyclerView friendList;
    public final Header header;
    public final TextView listTitle;
    public final ObsoleteLdsBoxButton moveProfileButton;
    public final SearchBarBinding searchBar;
    public final RecyclerView selectedList;

    /**
     * Every view is passed in ready-made, and nothing here looks one up or checks it for null.
     */
    public MultiProfileAddFriendsBinding(ConstraintLayout root, ConstraintLayout contentContainer, TextView emptyPageText,
            RecyclerView friendList, Header header, TextView listTitle, ObsoleteLdsBoxButton moveProfileButton,
            SearchBarBinding searchBar, RecyclerView selectedList) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.emptyPageText = emptyPageText;
        this.friendList = friendList;
        this.header = header;
        this.listTitle = listTitle;
        this.moveProfileButton = moveProfileButton;
        this.searchBar = searchBar;
        this.selectedList = selectedList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
