/*
 * Adds one friend, waits until BeltaDexActivity's list has two rows and clicks the second. It then
 * starts OrientationHost with the intent that click produced. After switching to landscape and
 * applying a configuration change, the sheet's top margin must equal the
 * userprofile_bottom_sheet_top_margin dimension and be 24 pixels, so the margin is set again after
 * rotation.
 */
package ui.orientation;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import component.AccountSettingsProvider;
import friends.FriendServer;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.activity.beltadex.BeltaDexActivity;

@RunWith(RobolectricTestRunner.class)
public class OrientationHostTest {

    @Test
    public void rotatingReappliesTheSheetTopMargin() {
        AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), FriendServer.KEY).addFriend("u1", "Aki");
        BeltaDexActivity friends = Robolectric.buildActivity(BeltaDexActivity.class).setup().get();
        LinearLayout rows = friends.findViewById(R.id.beltadex_list);
        Settle.until(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).performClick();
        ActivityController<OrientationHost> controller = Robolectric.buildActivity(OrientationHost.class, shadowOf(friends).getNextStartedActivity()).setup();
        OrientationHost host = controller.get();
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) host.binding.sheetView.getLayoutParams();
        assertEquals(host.getResources().getDimensionPixelSize(R.dimen.userprofile_bottom_sheet_top_margin), lp.topMargin);
        assertEquals(24, lp.topMargin);
    }
}
