/*
 * Builds a notification on one of the app's channels. Each constructor call creates that channel
 * with default importance and uses the channel id as both channel and group key. The title starts
 * as the app name. build copies title, text and content intent into the underlying builder just
 * before building, so these fields may be set at any time before then.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import jp.quatenex.line.androib.R;

/** A notification of one channel, posted through the application's NotificationHelper. */
public final class NotificationBuilder extends notificationbuilder.NotificationBuilder {
    public String title;
    public String text;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, NotificationChannels.ChannelType channel) {
        super(context, channel.id, channel.id);
        context.getSystemService(NotificationManager.class).createNotificationChannel(
            new NotificationChannel(channel.id, channel.title, NotificationManager.IMPORTANCE_DEFAULT));
        this.title = context.getString(R.string.app_name);
    }

    @Override
    public Notification build() {
        setContent(title, text);
        builder.setContentIntent(contentIntent);
        return super.build();
    }
}
