/*
 * Checks, through Robolectric's NotificationManager, how the application's notification helper
 * posts and cancels chat notifications that share a per-room group summary. The message helper
 * builds every notification on channel "chat" with the room as its group. The activeIds helper
 * reads back the sorted ids of what is showing, so each step asserts the exact set of visible
 * notifications after a post or a cancel.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import jp.quatenex.line.androib.LineApplication;
import notificationbuilder.NotificationBuilder;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private final LineApplication app = (LineApplication) RuntimeEnvironment.getApplication();

    /**
     * The title is "Room " plus the group, so room1's messages carry "Room room1", the value the
     * first test later expects as the summary's big title.
     */
    private NotificationBuilder message(String group, String text) {
        return new NotificationBuilder(app, "chat", group).setContent("Room " + group, text).setSummary(null, "new messages");
    }

    /**
     * Sorting makes the assertions compare against ascending lists whatever order the
     * notifications were posted in.
     */
    private List<Integer> activeIds() {
        return Arrays.stream(app.getSystemService(NotificationManager.class).getActiveNotifications())
                .map(StatusBarNotification::getId).sorted().collect(Collectors.toList());
    }

    @Test
    public void groupedMessagesGetASummaryThatGoesWithTheLastOfThem() {
        NotificationHelper helper = app.notificationHelper;
        // Both room1 messages pass 100 as the summary id. The third message passes -1 and false,
        // and is expected to show without any group.
        helper.postNotification("chat", 1, 100, message("room1", "hi"), true);
        helper.postNotification("chat", 2, 100, message("room1", "there"), true);
        helper.postNotification("chat", 3, -1, message("room2", "alone"), false);
        // The summary with id 100 appears next to the three messages, so four ids are active.
        assertEquals(List.of(1, 2, 3, 100), activeIds());
        Notification summary = Arrays.stream(app.getSystemService(NotificationManager.class).getActiveNotifications())
                .filter(n -> n.getId() == 100).findFirst().get().getNotification();
        assertEquals("Room room1", summary.extras.getCharSequence(NotificationCompat.EXTRA_TITLE_BIG).toString());
        Notification alone = Arrays.stream(app.getSystemService(NotificationManager.class).getActiveNotifications())
                .filter(n -> n.getId() == 3).findFirst().get().getNotification();
        // A notification posted without a group is also tagged so that the wearable bridge
        // excludes it.
        assertNull(alone.getGroup());
        assertEquals("EXCLUDED_NOTIFICATION", new NotificationCompat.WearableExtender(alone).getBridgeTag());

        // Removing one of two grouped messages keeps summary 100. Removing the last one also takes
        // the summary away, which leaves only the ungrouped 3.
        helper.cancelNotification("chat", 1, 100, "room1");
        assertEquals(List.of(2, 3, 100), activeIds());
        helper.cancelNotification("chat", 2, 100, "room1");
        assertEquals(List.of(3), activeIds());
    }

    @Test
    public void cancellingAGroupLeavesTheOthers() {
        NotificationHelper helper = app.notificationHelper;
        helper.postNotification("chat", 1, 100, message("room1", "hi"), true);
        helper.postNotification("chat", 2, 200, message("room2", "hey"), true);
        // Only room1's message 1 and its summary 100 go. Room2's message 2 and summary 200 remain.
        helper.cancelGroup("room1");
        assertEquals(List.of(2, 200), activeIds());
    }
}
