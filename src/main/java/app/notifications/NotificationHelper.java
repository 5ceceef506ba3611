package app.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.DeadSystemException;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;


import jp.quatenex.line.androib.LineApplication;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import notificationbuilder.NotificationBuilder;


public final class NotificationHelper {

    public final NotificationManager notificationManager;
    public final NotificationManagerCompat notificationManagerCompat;

    public NotificationHelper(LineApplication lineApplication) {
        Object systemService = lineApplication.getSystemService(NotificationManager.class);
        // Construction fails if the system returns no NotificationManager.
        if (systemService == null) {
            Intrinsics.throwIllegalState("Required value was null.");
            throw null;
        }
        NotificationManager manager = (NotificationManager) systemService;
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(lineApplication);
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
            Sequence remaining = SequencesKt.filterNot(ArraysKt.asSequence(activeNotifications), new ActiveNotificationFilter(i, str));
            // The group pass runs only when i2 is not -1, str2 is non-null, and isBlank(str2) is
            // false.
            if (i2 != -1 && str2 != null && !StringsKt.isBlank(str2)) {
                // Picks the only remaining notification of the group; none if there are several.
                Iterator iterator = remaining.iterator();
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
                    if (!StringsKt.contains(groupKey, str2, false)) {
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
            NotificationCompat.WearableExtender extender = new NotificationCompat.WearableExtender();
            extender.setBridgeTag("EXCLUDED_NOTIFICATION");
            builder.applyExtender(extender);
        }
        // The child is built before markAsGroupSummary, because the same builder is changed into
        // the summary below.
        Notification notification = builder.build();
        NotificationManagerCompat compat = this.notificationManagerCompat;
        compat.notify(str, i, notification);
        if (grouped) {
            builder.markAsGroupSummary();
            NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
            CharSequence title = builder.getSummaryTitle();
            // Without a summary title, the content title is used.
            style.setBigContentTitle(title == null ? builder.getContentTitle() : title);
            CharSequence charSequence = builder.getSummaryText();
            if (charSequence != null) {
                style.setSummaryText(charSequence);
            }
            builder.setStyle(style);
            // The summary is posted with a null tag under groupNotificationId, after the child.
            compat.notify(null, groupNotificationId, builder.build());
        }
    }

    /** Cancels every notification of the group whose key is groupKey, with its summary. */
    public final void cancelGroup(String groupKey) {
        DispatchingFunction inGroup = new DispatchingFunction(groupKey, 0);
        for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
            if ((Boolean) inGroup.invoke(notification)) {
                notificationManager.cancel(notification.getTag(), notification.getId());
            }
        }
    }
}
