package addfriends;

import com.linecorp.line.multiprofile.impl.addfriends.AddFriendsMode;
import com.linecorp.line.multiprofile.impl.addfriends.MultiProfileAddFriendsSettingsActivity;

import headerbutton.HeaderButtonPosition;

import java.util.List;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.common.view.header.HeaderController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.UnreachableBranch;

public final class SelectedFriendsListener implements Function1 {
    public final MultiProfileAddFriendsSettingsActivity activity;

    public SelectedFriendsListener(MultiProfileAddFriendsSettingsActivity multiProfileAddFriendsSettingsActivity) {
        this.activity = multiProfileAddFriendsSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        MultiProfileAddFriendsSettingsActivity multiProfileAddFriendsSettingsActivity = this.activity;
        HeaderController headerController = multiProfileAddFriendsSettingsActivity.headerController;
        List list = (List) obj;
        int i = MultiProfileAddFriendsSettingsActivity.CLASS_INIT;
        list.getClass();
        boolean hasSelection = list.isEmpty() ^ true;
        if (hasSelection) {
            string = multiProfileAddFriendsSettingsActivity.getString(R.string.line_choosefriends_desc_peopleselected, String.valueOf(list.size()));
        } else {
            string = multiProfileAddFriendsSettingsActivity.getString(R.string.subprofile_selectfriends_title_choosefriends);
        }
        string.getClass();
        headerController.setTitle(string);
        AddFriendsMode mode = multiProfileAddFriendsSettingsActivity.getViewModel().getMode();
        if (mode instanceof AddFriendsMode.Confirm) {
            headerController.setButtonVisible(HeaderButtonPosition.RIGHT, hasSelection, false);
        } else if (mode instanceof AddFriendsMode.SelectAll) {
            int labelRes = R.string.subprofile_selectfriends_button_deselectall;
            if (!hasSelection) {
                labelRes = R.string.subprofile_selectfriends_button_selectall;
            }
            multiProfileAddFriendsSettingsActivity.getBinding().moveProfileButton.setEnabled(hasSelection);
            headerController.setButtonLabel(HeaderButtonPosition.RIGHT, labelRes);
        } else {
            UnreachableBranch.fail();
            return null;
        }
        ((SelectedFriendsAdapter) multiProfileAddFriendsSettingsActivity.selectedFriendsAdapter.getValue()).setItems(list);
        return Unit.INSTANCE;
    }
}
