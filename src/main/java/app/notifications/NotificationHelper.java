package app.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.DeadSystemException;
import android.service.notification.StatusBarNotification;

import androidx.core.app.k_2;

import bv8.h_2;

import jp.quatenex.line.androib.LineApplication;

import jp8.q_2;

import notificationbuilder.NotificationBuilder;

import xs8.g0_2;
import xs8.g_2;
import xs8.g_2$a;

import ys8.c0_2;

public final class NotificationHelper {

    public final NotificationManager notificationManager;
    public final k_2 notificationManagerCompat;

    public NotificationHelper(LineApplication lineApplication) {
        Object systemService = lineApplication.getSystemService(NotificationManager.class);
        // Construction fails if the system returns no NotificationManager.
        if (systemService == null) {
            h_2.a("Required value was null.");
            throw null;
        }
        NotificationManager manager = (NotificationManager) systemService;
        k_2 notificationManagerCompat = new k_2(lineApplication);
        this.notificationManager = manager;
        this.notificationManagerCompat = notificationManagerCompat;
    }

    public final void cancelNotification(String str, int i, int i2, String str2) {
        NotificationManager manager = this.notificationManager;
        try {
            manager.cancel(str, i);
            StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
            activeNotifications.getClass();
            // getActiveNotifications still lists what was just cancelled, so
            // ActiveNotificationFilter is applied to the result.
            g_2 remaining = g0_2.k(q_2.y(activeNotifications), new ActiveNotificationFilter(i, str));
            // The group pass runs only when i2 is not -1, str2 is non-null, and c0_2.M(str2) is
            // false.
            if (i2 != -1 && str2 != null && !c0_2.M(str2)) {
                // Picks the only remaining notification of the group; none if there are several.
                g_2$a iterator = new g_2$a(remaining);
                Object single = null;
                int matched = 0;
                Object candidate = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        if (matched != 0) {
                            single = candidate;
                        }
                        break;
                    }
                    Object next = iterator.next();
                    String groupKey = ((StatusBarNotification) next).getGroupKey();
                    groupKey.getClass();
                    if (!c0_2.C(groupKey, str2, false)) {
                        continue;
                    }
                    // A second match ends the search with no result, so several remaining group
                    // members never cause a cancel.
                    if (matched != 0) {
                        break;
                    }
                    matched = 1;
                    candidate = next;
                }
                StatusBarNotification summary = (StatusBarNotification) single;
                // The lone remaining member is cancelled only if its id is i2. For example, with
                // summary 5 and one child, cancelling the child leaves only 5, which is then
                // cancelled. cancel(i2) uses no tag.
                if (summary != null && summary.getId() == i2) {
                    manager.cancel(i2);
                    return;
                }
                return;
            }
        } catch (RuntimeException e) {
            // A RuntimeException caused by DeadSystemException, raised when the system server has
            // died, is swallowed. Any other cause is rethrown.
            if (!(e.getCause() instanceof DeadSystemException)) {
                throw e;
            }
        }
    }

    public final void postNotification(String str, int i, int groupNotificationId, NotificationBuilder builder, boolean showInContentCenter) {
        builder.getClass();
        boolean grouped;
        // -1 means no group; any other value is the summary's id.
        if (groupNotificationId != -1) {
            grouped = true;
        } else {
            grouped = false;
        }
        builder.setGrouped(grouped);
        if (!showInContentCenter) {
            androidx.core.app.h_2.h_3 extender = new androidx.core.app.h_2.h_3();
            extender.c("EXCLUDED_NOTIFICATION");
            builder.applyExtender(extender);
        }
        // The child is built before markAsGroupSummary, because the same builder is changed into
        // the summary below.
        Notification notification = builder.build();
        k_2 compat = this.notificationManagerCompat;
        compat.a(str, i, notification);
        if (grouped) {
            builder.markAsGroupSummary();
            androidx.core.app.h_2.c_2 style = new androidx.core.app.h_2.c_2();
            CharSequence title = builder.getSummaryTitle();
            // Without a summary title, the content title is used.
            style.d(title == null ? builder.getContentTitle() : title);
            CharSequence charSequence = builder.getSummaryText();
            if (charSequence != null) {
                style.e(charSequence);
            }
            builder.setStyle(style);
            // The summary is posted with a null tag under groupNotificationId, after the child.
            compat.a(null, groupNotificationId, builder.build());
        }
    }
}
