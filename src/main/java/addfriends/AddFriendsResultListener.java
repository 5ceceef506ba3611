package addfriends;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.linecorp.line.multiprofile.impl.addfriends.MultiProfileAddFriendsSettingsActivity;

import jp.quatenex.line.androib.R;

import toasts.Toasts;

public final class AddFriendsResultListener implements FragmentResultListener {
    public final MultiProfileAddFriendsSettingsActivity activity;

    public AddFriendsResultListener(MultiProfileAddFriendsSettingsActivity multiProfileAddFriendsSettingsActivity) {
        this.activity = multiProfileAddFriendsSettingsActivity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = MultiProfileAddFriendsSettingsActivity.CLASS_INIT;
        str.getClass();
        bundle.getClass();
        if (bundle.getBoolean("RETRY_MAPPING_RESULT", false)) {
            int i2 = bundle.getInt("NUM_TOTAL_CONTACTS_TO_MAP");
            MultiProfileAddFriendsSettingsActivity multiProfileAddFriendsSettingsActivity = this.activity;
            String quantityString = multiProfileAddFriendsSettingsActivity.getResources().getQuantityString(R.plurals.subprofile_editfriends_toast_profileupdatedplural, i2, Integer.valueOf(i2));
            quantityString.getClass();
            Toasts.create(multiProfileAddFriendsSettingsActivity, quantityString).show();
            multiProfileAddFriendsSettingsActivity.finish();
        }
    }
}
