package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Posts the app's notifications, making each channel the first time. */
public final class NotificationCenter {
    public static final NotificationCenter instance = new NotificationCenter();

    private NotificationCenter() {
    }

    public void notify(int id, NotificationBuilder builder) {
        NotificationManager manager = (NotificationManager) builder.context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(builder.channel.id, builder.channel.title, NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(id, builder.build());
    }
}
