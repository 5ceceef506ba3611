/*
 * Checks the service that finishes profile setup, run twice under Robolectric: first straight
 * after a fresh install with no display name, then again once a name has been set. Both runs reuse
 * the start intent that the fresh install recorded. Only the display name differs between the
 * runs. So the switch from a retry at least an hour away to a task parked at Long.MAX_VALUE comes
 * from that one input. The same goes for the setting being turned off, the name being copied into
 * the profile and the cached profile folder being removed.
 */
package jp.quatenex.line.androib.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import accountserver.AccountServer;
import component.AccountSettingsProvider;
import jp.quatenex.line.androib.Launch;
import profile.ServiceConstants;
import settings.SettingKey;

@RunWith(RobolectricTestRunner.class)
public class ServiceTaskBaseTest {

    /**
     * Builds a new service instance from the given intent and delivers a single start command. It
     * then blocks until the worker thread ends, so callers read tasks and settings only after the
     * background pass has written them.
     */
    private static ServiceTaskBase run(Intent start) throws InterruptedException {
        ServiceTaskBase service = Robolectric.buildService(ServiceTaskBase.class, start).create().startCommand(0, 1).get();
        service.worker.join();
        return service;
    }

    @Test
    public void profileSetupWaitsForADisplayNameThenFinishes() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Launch.newInstall();
        // The fresh install is expected to have started this service; findFirst().get() throws if
        // no recorded intent targets it.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(intent -> ServiceTaskBase.class.getName().equals(intent.getComponent().getClassName())).findFirst().get();
        // A file path inside a freshly made folder, so the second run can be shown to delete the
        // folder itself.
        File cached = new File(context.getCacheDir(), "profile/me.jpg");
        cached.getParentFile().mkdirs();

        long before = System.currentTimeMillis();
        ServiceTaskBase.Task check = run(start).tasks.get(0);
        // 3600000 ms is one hour. The upper bound tells this pending retry apart from the finished
        // state, which the second run marks with Long.MAX_VALUE.
        assertTrue(check.nextRunTime >= before + 3600000L && check.nextRunTime < Long.MAX_VALUE);
        assertTrue(AccountSettingsProvider.get(context, SettingKey.PROFILE_SETUP).isEnabled());

        AccountSettingsProvider.get(context, AccountServer.KEY).setDisplayName("Aki");
        check = run(start).tasks.get(0);
        assertEquals(Long.MAX_VALUE, check.nextRunTime);
        assertFalse(AccountSettingsProvider.get(context, SettingKey.PROFILE_SETUP).isEnabled());
        assertEquals("Aki", AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).getProfile().name);
        assertFalse(cached.getParentFile().exists());
    }
}
