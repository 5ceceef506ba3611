/*
 * Robolectric test of the location-info setting, driven end to end through its on/off switch. A
 * faked network location and a granted permission feed the "on" path, and the status text and the
 * user-data server's stored reports are checked after each toggle. A final toggle runs with the
 * profile's mid cleared and checks that the refusal reaches the screen.
 */
package com.linecorp.line.settings.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import component.AccountSettingsProvider;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import profile.ServiceConstants;
import settings.SettingsPiecesTest;
import startup.StartupTaskExecutor;
import talkserver.TalkServer;
import userdata.UserDataServer;

@RunWith(RobolectricTestRunner.class)
public class LocationInfoSettingsActivityTest {
    private Application app;
    /**
     * Shared by the helper and the test so reports written by the activity can be read back from
     * the same server instance.
     */
    private UserDataServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = AccountSettingsProvider.get(app, UserDataServer.KEY);
    }

    /**
     * Goes through the settings entry intent rather than a hand-made one, so the test also proves
     * the menu id routes to this activity.
     */
    private LocationInfoSettingsActivity open() {
        Intent next = SettingsPiecesTest.entryIntent(R.id.settings_location_info);
        assertEquals(LocationInfoSettingsActivity.class.getName(), next.getComponent().getClassName());
        LocationInfoSettingsActivity activity = Robolectric.buildActivity(LocationInfoSettingsActivity.class, next).setup().get();
        return activity;
    }

    /**
     * The status is cleared before the click so the wait condition can only pass once the activity
     * writes a fresh result. Without this, the previous toggle's text would satisfy it at once.
     * Returns that new status text.
     */
    private String toggle(LocationInfoSettingsActivity activity) {
        TextView status = activity.findViewById(R.id.location_info_status);
        status.setText("");
        activity.findViewById(R.id.location_info_switch).performClick();
        Settle.until(() -> status.getText().length() > 0);
        return status.getText().toString();
    }

    @Test
    public void turningItOnReportsWhereAndHowTheDeviceIsThenOffDeletesItAndARefusalIsShown() {
        // Coarse permission plus a last known network fix is what the "on" path reads. Expected
        // report: latitude 35.5, longitude 139.25 and accuracy 20f format as "35.5,139.25 ±20.0m
        // network SETTING_ON".
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(35.5);
        here.setLongitude(139.25);
        here.setAccuracy(20f);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // Startup tasks run before the screen opens so anything the location setting depends on is
        // initialised first.
        AccountSettingsProvider.get(app, StartupTaskExecutor.KEY).execute();
        LocationInfoSettingsActivity activity = open();

        assertEquals("Location information sent", toggle(activity));
        List<String> locations = server.reports(TalkServer.get().myMid, "LOCATION");
        assertEquals(1, locations.size());
        assertTrue(locations.get(0).startsWith("35.5,139.25 ±20.0m network SETTING_ON"));
        // Turning the setting on stores a network-status report alongside the location; the test
        // only checks its "CELLULAR " prefix.
        assertTrue(server.reports(TalkServer.get().myMid, "NETWORK_STATUS").get(0).startsWith("CELLULAR "));

        // The second toggle turns the setting off, and both report kinds must then be empty for
        // this user.
        assertEquals("Location information deleted", toggle(activity));
        assertTrue(server.reports(TalkServer.get().myMid, "LOCATION").isEmpty());
        assertTrue(server.reports(TalkServer.get().myMid, "NETWORK_STATUS").isEmpty());

        // With the profile's mid set to null, the next toggle must surface the server's refusal
        // text instead of a success message.
        AccountSettingsProvider.get(app, ServiceConstants.PROFILE_SERVICE).getProfile().mid = null;
        assertEquals("NOT_AUTHORIZED", toggle(activity));
    }
}
