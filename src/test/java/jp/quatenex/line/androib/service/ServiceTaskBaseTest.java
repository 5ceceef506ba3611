package jp.quatenex.line.androib.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import accountserver.AccountServer;
import component.AccountSettingsProvider;
import profile.ServiceConstants;
import settings.SettingKey;

@RunWith(RobolectricTestRunner.class)
public class ServiceTaskBaseTest {

    private static ServiceTaskBase run() throws InterruptedException {
        ServiceTaskBase service = Robolectric.buildService(ServiceTaskBase.class).create().startCommand(0, 1).get();
        service.worker.join();
        return service;
    }

    @Test
    public void profileSetupWaitsForADisplayNameThenFinishes() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("PROFILE_SETUP.enabled", true).commit();
        File cached = new File(context.getCacheDir(), "profile/me.jpg");
        cached.getParentFile().mkdirs();

        long before = System.currentTimeMillis();
        ServiceTaskBase.Task check = run().tasks.get(0);
        assertTrue(check.nextRunTime >= before + 3600000L && check.nextRunTime < Long.MAX_VALUE);
        assertTrue(AccountSettingsProvider.get(context, SettingKey.PROFILE_SETUP).isEnabled());

        AccountSettingsProvider.get(context, AccountServer.KEY).setDisplayName("Aki");
        check = run().tasks.get(0);
        assertEquals(Long.MAX_VALUE, check.nextRunTime);
        assertFalse(AccountSettingsProvider.get(context, SettingKey.PROFILE_SETUP).isEnabled());
        assertEquals("Aki", AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).getProfile().name);
        assertFalse(cached.getParentFile().exists());
    }
}
