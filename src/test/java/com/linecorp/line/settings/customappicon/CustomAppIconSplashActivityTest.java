/*
 * Checks that the launcher lists exactly one entry of the app at a time. At first this is
 * SplashActivity. After the custom icon activity is enabled and the splash is disabled, only the
 * chosen icon activity is listed. That icon activity then behaves as a splash: its new-account
 * button starts MainActivity.
 */
package com.linecorp.line.settings.customappicon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.SplashActivity;
import jp.quatenex.line.androib.activity.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomAppIconSplashActivityTest {

    /**
     * Queries MAIN and LAUNCHER activities within the app's own package with no flags. The
     * assertions rely on disabled components being left out of the result.
     */
    private static List<ResolveInfo> launcherEntries(PackageManager packageManager) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return packageManager.queryIntentActivities(launcher, 0);
    }

    @Test
    public void chosenIconIsTheOneLauncherEntryAndRunsTheSplash() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        List<ResolveInfo> entries = launcherEntries(packageManager);
        assertEquals(1, entries.size());
        assertEquals(SplashActivity.class.getName(), entries.get(0).activityInfo.name);

        String chosen = CustomAppIconSplashActivity.SpecialGlass2SplashActivity.class.getName();
        // The chosen entry is enabled before the splash is disabled, so the app always keeps a
        // launcher entry. DONT_KILL_APP keeps the running process alive through both changes.
        packageManager.setComponentEnabledSetting(new ComponentName(RuntimeEnvironment.getApplication(), chosen),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(RuntimeEnvironment.getApplication(), SplashActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        entries = launcherEntries(packageManager);
        assertEquals(1, entries.size());
        assertEquals(chosen, entries.get(0).activityInfo.name);

        Activity icon = Robolectric.buildActivity(CustomAppIconSplashActivity.SpecialGlass2SplashActivity.class).setup().get();
        icon.findViewById(R.id.splash_new_account).performClick();
        // The icon's splash offers the same new-account path as the splash itself.
        assertEquals(MainActivity.class.getName(), shadowOf(icon).getNextStartedActivity().getComponent().getClassName());
    }
}
