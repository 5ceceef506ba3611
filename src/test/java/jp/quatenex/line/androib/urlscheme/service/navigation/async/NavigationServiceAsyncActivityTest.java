package jp.quatenex.line.androib.urlscheme.service.navigation.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import component.AccountSettingsProvider;
import deeplink.UriSchemeActivityTest;
import navigationserver.NavigationServer;

@RunWith(RobolectricTestRunner.class)
public class NavigationServiceAsyncActivityTest {

    private static NavigationServiceAsyncActivity open() {
        // The route must be registered before the link is opened, or the lookup has nothing to
        // resolve to.
        AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), NavigationServer.KEY).addRoute("/wallet", "https://wallet.example/");
        Intent intent = UriSchemeActivityTest.open("androib://nv/wallet");
        assertEquals(NavigationServiceAsyncActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NavigationServiceAsyncActivity.class, intent).setup().get();
    }

    @Test
    public void theResolvedAddressOpensAndTheScreenCloses() {
        NavigationServiceAsyncActivity activity = open();
        assertFalse(activity.isFinishing());
        // Until the looper passes the response delay the activity is still running, as the
        // previous assertion shows.
        ShadowLooper.idleMainLooper(NavigationServer.RESPONSE_TIME_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals("https://wallet.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingTheWaitStopsTheLookup() {
        NavigationServiceAsyncActivity activity = open();
        Dialog waiting = ShadowDialog.getLatestDialog();
        waiting.cancel();
        // Draining posted work lets the cancel listener run before the job and finishing state are
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.job.isCancelled());
        assertTrue(activity.isFinishing());
        // Moving past the full response delay after cancelling must start nothing, so a cancelled
        // lookup never delivers its address.
        ShadowLooper.idleMainLooper(NavigationServer.RESPONSE_TIME_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
