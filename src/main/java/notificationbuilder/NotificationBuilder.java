/*
 * Wraps a NotificationCompat.Builder preset with the chat icon and auto-cancel. It remembers the
 * channel's group key and the last content title, summary title and summary text for the getters.
 * setSummary only records its values and does not pass them to the wrapped builder. The other
 * setters write straight to that builder, and build returns a notification from its current state.
 */
package notificationbuilder;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** A notification of the app being built. */
public class NotificationBuilder {
    protected final NotificationCompat.Builder builder;
    private final String group;
    private CharSequence contentTitle;
    private CharSequence summaryTitle;
    private CharSequence summaryText;

    public NotificationBuilder(Context context, String channelId, String group) {
        // Auto-cancel removes the notification once the user taps it.
        this.builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(android.R.drawable.stat_notify_chat).setAutoCancel(true);
        this.group = group;
    }

    public NotificationBuilder setContent(CharSequence title, CharSequence text) {
        contentTitle = title;
        builder.setContentTitle(title).setContentText(text);
        return this;
    }

    public NotificationBuilder setSummary(CharSequence title, CharSequence text) {
        summaryTitle = title;
        summaryText = text;
        return this;
    }

    public CharSequence getContentTitle() {
        return contentTitle;
    }

    public CharSequence getSummaryTitle() {
        return summaryTitle;
    }

    public CharSequence getSummaryText() {
        return summaryText;
    }

    public void setGrouped(boolean grouped) {
        // Null clears the group, so calling with false undoes an earlier true.
        builder.setGroup(grouped ? group : null);
    }

    public void applyExtender(NotificationCompat.Extender extender) {
        builder.extend(extender);
    }

    public void markAsGroupSummary() {
        builder.setGroupSummary(true);
    }

    public void setStyle(NotificationCompat.Style style) {
        builder.setStyle(style);
    }

    public Notification build() {
        return builder.build();
    }
}
