/*
 * Checks the settings screen's notice entry in two states. Before the module behind LanDexHolder
 * is loaded, a click logs a Click with the announcements target but starts nothing. After a fresh
 * install and a run of the splash activity, the same click logs again and opens the settings
 * activity on the notice section, whose first row shows the posted notice. The size of the shared
 * tracker's event list is taken before each click, so exactly one new event is expected.
 */
package app.settings.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import jp.quatenex.line.androib.Launch;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.SplashActivity;
import landex.LanDexHolder;
import landex.LanModule;
import settingsnav.LogTarget;
import settingsnav.SettingsSection;
import tracking.EventLogger;
import trackingevent.TrackingEvent;

@RunWith(RobolectricTestRunner.class)
public class NoticeBoardActionTest {

    /**
     * The holder is a static field, so clearing it after each test keeps a loaded module from
     * carrying into the next test.
     */
    @After
    public void unload() {
        LanDexHolder.lanDex = null;
    }

    /**
     * Returns the newest tracked event. The cast fails if that event is not a click, and an empty
     * list throws.
     */
    private static TrackingEvent.Click lastClick() {
        List<TrackingEvent> events = EventLogger.DEFAULT.tracker.events;
        return (TrackingEvent.Click) events.get(events.size() - 1);
    }

    @Test
    public void noticesEntryOpensTheBoardOnceTheModuleIsLoadedAndIsLoggedEitherWay() {
        LineUserSettingsTwoPaneFragmentActivity settings = Robolectric.buildActivity(LineUserSettingsTwoPaneFragmentActivity.class).setup().get();
        int logged = EventLogger.DEFAULT.tracker.events.size();
        settings.findViewById(R.id.settings_notice).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(logged + 1, EventLogger.DEFAULT.tracker.events.size());
        assertEquals(LogTarget.TARGET_ANNOUNCEMENTS, lastClick().target);

        Launch.newInstall();
        // Cleared again after newInstall so the splash setup below starts from an empty holder.
        LanDexHolder.lanDex = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Drops any intents queued by the earlier steps, so the next read can only be the one the
        // click starts.
        shadowOf(settings).clearNextStartedActivities();
        logged = EventLogger.DEFAULT.tracker.events.size();
        // The notice is added to the board named "notice", the same name the intent's args must
        // carry and whose entry the opened page must show.
        LanModule.notices("notice").add(new NoticeEntry("Maintenance tonight"));
        settings.findViewById(R.id.settings_notice).performClick();
        Intent board = shadowOf(settings).getNextStartedActivity();
        assertEquals(LineUserSettingsTwoPaneFragmentActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(SettingsSection.NOTICE, board.getSerializableExtra(LineUserSettingsTwoPaneFragmentActivity.CATEGORY_EXTRA));
        Bundle args = board.getBundleExtra(LineUserSettingsTwoPaneFragmentActivity.ARGS_EXTRA);
        assertEquals("notice", args.getString("board"));
        assertEquals(logged + 1, EventLogger.DEFAULT.tracker.events.size());
        // The captured intent is replayed to build the page. The notice text is expected as the
        // first child of the first child of the content pane.
        LineUserSettingsTwoPaneFragmentActivity page = Robolectric.buildActivity(LineUserSettingsTwoPaneFragmentActivity.class, board).setup().get();
        assertEquals("Maintenance tonight", ((TextView) ((ViewGroup) ((ViewGroup) page.findViewById(R.id.settings_content_pane)).getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
