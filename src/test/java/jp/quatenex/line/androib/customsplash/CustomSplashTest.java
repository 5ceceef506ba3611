/*
 * Checks, under Robolectric, custom splash downloads, display and logging across successive starts
 * of SplashActivity. A config is published to the server, each start waits for every coroutine in
 * the splash session scope, and the test inspects where the splash navigates, the files on disk
 * and the tracked events. One test follows a splash from download, through display on the next
 * start, to its end event. The other deletes the downloaded file to get a not-displayed event, and
 * withdraws the config to check that the stored files are removed.
 */
package jp.quatenex.line.androib.customsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import component.AccountSettingsProvider;
import customsplash.coroutines.CustomSplashSession;
import customsplash.coroutines.CustomSplashUtsParam;
import customsplash.coroutines.CustomSplashUtsTarget;
import customsplash.server.CustomSplashServer;
import jp.quatenex.line.androib.activity.SplashActivity;
import jp.quatenex.line.androib.activity.main.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import registration.RegistrationFlow;
import uts.UtsEvent;
import uts.UtsTracker;

@RunWith(RobolectricTestRunner.class)
public class CustomSplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void register() {
        // Runs before each test so each one starts with a registered account.
        RegistrationFlow.register(app);
    }

    @After
    public void withdraw() {
        // Runs after each test to withdraw any published config so it doesn't reach the next test.
        CustomSplashServer.INSTANCE.withdraw();
    }

    /**
     * The active window starts one minute before now and ends an hour after, so the splash is in
     * force during the test; the bytes are served as the file at fileUrl.
     */
    private static void publish(String name, long intervalMillis) {
        long now = System.currentTimeMillis();
        String config = "{\"name\":\"" + name + "\",\"fileUrl\":\"https://splash.test/" + name + "\",\"startTimeMillis\":" + (now - 60_000)
                + ",\"endTimeMillis\":" + (now + 3_600_000) + ",\"intervalMillis\":" + intervalMillis + "}";
        CustomSplashServer.INSTANCE.publish(config, "https://splash.test/" + name, new byte[] {1, 2, 3});
    }

    /**
     * Joins the session scope's child jobs until none remain, because a finished child can launch
     * further ones.
     */
    private SplashActivity startSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        CustomSplashSession session = (CustomSplashSession) AccountSettingsProvider.get(app, CustomSplashSession.INSTANCE);
        List<Job> children;
        while (!(children = SequencesKt.toList(JobKt.getJob(session.scope.getCoroutineContext()).getChildren())).isEmpty()) {
            for (Job child : children) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> child.join(continuation));
            }
        }
        return splash;
    }

    private List<UtsEvent> splashEvents() {
        // A copy is taken so that events with service "talk" can be removed without touching the
        // tracker's own list.
        List<UtsEvent> events = new ArrayList<>(AccountSettingsProvider.get(app, UtsTracker.FACTORY).events);
        events.removeIf(event -> "talk".equals(event.service));
        return events;
    }

    /**
     * Returns null when nothing was started.
     */
    private static String nextActivity(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashInForceIsDownloadedThenShownOnTheNextStartAndLogged() throws InterruptedException {
        // The interval is 86,400,000 ms, which is one day. The first start only downloads the file
        // and goes straight to MainActivity.
        publish("spring", 86_400_000L);
        SplashActivity first = startSplash();
        assertEquals(MainActivity.class.getName(), nextActivity(first));
        assertTrue(new File(app.getFilesDir(), "custom_splash/spring").exists());

        // The config is withdrawn before the second start, yet the already-downloaded splash is
        // still shown.
        CustomSplashServer.INSTANCE.withdraw();
        SplashActivity second = startSplash();
        assertTrue(((ViewGroup) second.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
        assertNull(nextActivity(second));
        // The splash shows an image and stays put until CUSTOM_SPLASH_MILLIS have passed on the
        // main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.CUSTOM_SPLASH_MILLIS));
        assertEquals(MainActivity.class.getName(), nextActivity(second));
        // A third start goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), nextActivity(startSplash()));

        List<UtsEvent> events = splashEvents();
        // Exactly two events: a page view named "spring", then an end event with displayed "true".
        assertEquals(2, events.size());
        UtsEvent.PageView shown = (UtsEvent.PageView) events.get(0);
        assertEquals("spring", shown.params.get(CustomSplashUtsParam.SPLASH_NAME));
        UtsEvent.Custom end = (UtsEvent.Custom) events.get(1);
        assertEquals(CustomSplashUtsTarget.SPLASH_END, end.target);
        assertEquals("true", end.params.get(CustomSplashUtsParam.SPLASH_DISPLAYED));
    }

    @Test
    public void splashWithoutItsFileIsLoggedAsNotShownAndAWithdrawnOneIsCleared() throws InterruptedException {
        // The interval is 0, and the first start downloads the file.
        publish("summer", 0L);
        startSplash();
        File file = new File(app.getFilesDir(), "custom_splash/summer");
        // Deleting the file means the next start finds the config but has nothing to show.
        assertTrue(file.delete());
        assertEquals(MainActivity.class.getName(), nextActivity(startSplash()));
        UtsEvent.Custom end = (UtsEvent.Custom) splashEvents().get(0);
        assertEquals("false", end.params.get(CustomSplashUtsParam.SPLASH_DISPLAYED));
        // That start logs displayed "false" and start time "none".
        assertEquals("none", end.params.get(CustomSplashUtsParam.START_TIME));

        CustomSplashServer.INSTANCE.withdraw();
        startSplash();
        // Once the config is withdrawn, the next start removes the whole custom_splash directory.
        assertFalse(new File(app.getFilesDir(), "custom_splash").exists());
    }
}
