package addfriends;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.linecorp.com.lds.ui.boxbutton.ObsoleteLdsBoxButton;
import com.linecorp.line.multiprofile.impl.addfriends.MultiProfileAddFriendsSettingsActivity;

import diagnostics.Logger;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.common.view.header.Header;

import kotlin.jvm.functions.Function0;

import multiprofilebinding.MultiProfileAddFriendsBinding;
import multiprofilebinding.SearchBarBinding;

import androidx.viewbinding.ViewBindings;

public final class AddFriendsViewBinder implements Function0 {
    public final MultiProfileAddFriendsSettingsActivity activity;

    public AddFriendsViewBinder(MultiProfileAddFriendsSettingsActivity multiProfileAddFriendsSettingsActivity) {
        this.activity = multiProfileAddFriendsSettingsActivity;
    }

    @Override
    public final Object invoke() {
        MultiProfileAddFriendsSettingsActivity multiProfileAddFriendsSettingsActivity = this.activity;
        int i = MultiProfileAddFriendsSettingsActivity.CLASS_INIT;
        View inflate = multiProfileAddFriendsSettingsActivity.getLayoutInflater().inflate(R.layout.multiprofile_add_friends, null, false);
        int viewId = R.id.content_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.content_container);
        if (constraintLayout != null) {
            viewId = R.id.empty_page_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.empty_page_text);
            if (textView != null) {
                viewId = R.id.friend_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.friend_list);
                if (recyclerView != null) {
                    viewId = R.id.header;
                    Header header = (Header) ViewBindings.findChildViewById(inflate, R.id.header);
                    if (header != null) {
                        viewId = R.id.list_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.list_title);
                        if (textView2 != null) {
                            viewId = R.id.move_profile_button;
                            ObsoleteLdsBoxButton obsoleteLdsBoxButton = (ObsoleteLdsBoxButton) ViewBindings.findChildViewById(inflate, R.id.move_profile_button);
                            if (obsoleteLdsBoxButton != null) {
                                viewId = R.id.search_bar;
                                View searchBar = ViewBindings.findChildViewById(inflate, R.id.search_bar);
                                if (searchBar != null) {
                                    SearchBarBinding searchBarBinding = SearchBarBinding.bind(searchBar);
                                    viewId = R.id.selected_list;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.selected_list);
                                    if (recyclerView2 != null) {
                                        return new MultiProfileAddFriendsBinding((ConstraintLayout) inflate, constraintLayout, textView, recyclerView, header, textView2, obsoleteLdsBoxButton, searchBarBinding, recyclerView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Logger.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        return null;
    }
}
