package app.settings.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jp.quatenex.line.androib.LineApplication;
import jp.quatenex.line.androib.R;
import landex.LanDexHolder;
import landex.LanDexInitializer;
import registration.postprocess.LanDexHost;
import settingsnav.LogTarget;
import settingsnav.SettingsSection;
import tracking.EventLogger;
import trackingevent.TrackingEvent;

@RunWith(RobolectricTestRunner.class)
public class NoticeBoardActionTest {

    @After
    public void unload() {
        LanDexHolder.lanDex = null;
    }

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

        LineApplication app = (LineApplication) RuntimeEnvironment.getApplication();
        LanDexInitializer.INSTANCE.initialize(app, new LanDexHost(app), true, false, false);
        LanDexInitializer.INSTANCE.load();
        settings.findViewById(R.id.settings_notice).performClick();
        Intent board = shadowOf(settings).getNextStartedActivity();
        assertEquals(LineUserSettingsTwoPaneFragmentActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(SettingsSection.NOTICE, board.getSerializableExtra(LineUserSettingsTwoPaneFragmentActivity.CATEGORY_EXTRA));
        Bundle args = board.getBundleExtra(LineUserSettingsTwoPaneFragmentActivity.ARGS_EXTRA);
        assertEquals("notice", args.getString("board"));
        assertEquals(logged + 2, EventLogger.DEFAULT.tracker.events.size());
    }
}
