/*
 * Checks, under Robolectric, the log events and toast produced when a sub-profile is chosen on the
 * group-creation screen reached from the new-chat shortcut. The friend server is seeded with two
 * friends and one profile, and MainActivity is launched with the shortcut intent. The test then
 * follows the activity it starts and ticks one friend. Next it opens the profile dropdown, picks
 * the first entry and confirms with OK. Events are read back from the shared LogTracker in the
 * order they were logged, so the assertions rely on the exact sequence: dropdown, selection, OK,
 * toast.
 */
package jp.quatenex.line.androib.activity.group.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import component.AccountSettingsProvider;
import friends.FriendServer;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.main.MainActivity;
import logtypes.LogEvent;
import shortcuts.ShortcutCatalog;
import tracking.LogTracker;

@RunWith(RobolectricTestRunner.class)
public class CreateNewGroupActivityTest {

    @Test
    public void choosingASubProfileLogsTheDropdownTheChoiceTheOkAndTheToast() {
        FriendServer server = AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), FriendServer.KEY);
        server.addFriend("u1", "Aki");
        server.addFriend("u2", "Ben");
        server.addProfile("p1", "Work");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, ShortcutCatalog.Entry.NEW_CHAT.toShortcut(RuntimeEnvironment.getApplication()).getIntent()).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        // MainActivity is expected to forward the shortcut to CreateNewGroupActivity, and the
        // captured intent is reused so the group screen starts with the same extras.
        assertEquals(CreateNewGroupActivity.class.getName(), next.getComponent().getClassName());
        CreateNewGroupActivity activity = Robolectric.buildActivity(CreateNewGroupActivity.class, next).setup().get();
        ((CheckBox) ((LinearLayout) activity.findViewById(R.id.create_group_friend_list)).getChildAt(1)).performClick();

        // Clicking the profile field opens the dropdown dialog, and item 0 is expected to select
        // the "Work" profile, as the final assertion on the field text confirms.
        activity.findViewById(R.id.create_group_profile).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work posted after the OK click, such as showing the toast,
        // before events and toast text are read.
        shadowOf(activity.getMainLooper()).idle();

        List<LogEvent> events = AccountSettingsProvider.get(activity, LogTracker.KEY).events;
        assertEquals(4, events.size());
        assertEquals(CreateNewGroupLog.Popup.INDIVIDUAL_SETTING_DROPDOWN, events.get(0).getPopup());
        assertEquals(CreateNewGroupLog.Click.SELECT_PROFILE, ((LogEvent.Click) events.get(1)).getButton());
        assertEquals(CreateNewGroupLog.Click.OK, ((LogEvent.Click) events.get(2)).getButton());
        // On the selection click, user_amount is 1 because exactly one checkbox (child 1) was
        // ticked, and subprofile_amount is 1 from the single profile added. The status is still
        // false because it is logged before the choice is applied.
        assertEquals(Map.of("user_amount", "1", "subprofile_amount", "1", "subprofile_setting_status", "false",
                "os_version", String.valueOf(Build.VERSION.SDK_INT)), events.get(1).getExtraAttributes());
        LogEvent toast = events.get(3);
        assertEquals(CreateNewGroupLog.Popup.NONFRIENDS_SETTING_TOAST, toast.getPopup());
        // By the time the toast is logged the choice has been applied, so the same attribute now
        // reads "true".
        assertEquals("true", toast.getExtraAttributes().get("subprofile_setting_status"));
        assertEquals(activity.getString(R.string.group_create_nonfriends_setting_toast), ShadowToast.getTextOfLatestToast());
        assertEquals("Work", ((android.widget.TextView) activity.findViewById(R.id.create_group_profile)).getText().toString());
    }
}
