package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import jp.quatenex.line.androib.R;

/** A notification of one channel: its title (the app's name by default), text and what a tap opens. */
public final class NotificationBuilder {
    public final Context context;
    public final NotificationChannels.ChannelType channel;
    public String title;
    public String text;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, NotificationChannels.ChannelType channel) {
        this.context = context;
        this.channel = channel;
        this.title = context.getString(R.string.app_name);
    }

    public Notification build() {
        return new NotificationCompat.Builder(context, channel.id)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build();
    }
}
