/*
 * A predicate on active notifications that holds only when both the id and the tag match the ones
 * given.
 */
package app.notifications;

import android.service.notification.StatusBarNotification;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/** Matches the notification of an id and tag. */
public final class ActiveNotificationFilter implements Function1<StatusBarNotification, Boolean> {
    private final int id;
    private final String tag;

    public ActiveNotificationFilter(int id, String tag) {
        this.id = id;
        this.tag = tag;
    }

    @Override
    public Boolean invoke(StatusBarNotification notification) {
        // Objects.equals makes a null tag match only a notification that has no tag.
        return notification.getId() == id && Objects.equals(notification.getTag(), tag);
    }
}
