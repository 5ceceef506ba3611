package talk.operation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import handler.HandlerContext;
import handler.NotificationPolicy;
import handler.OperationHandler;

import jp.quatenex.line.androib.LineApplication;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.friendrequest.FriendRequestsListActivity;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;

import kotlin.coroutines.Continuation;

import notification.NotificationBuilder;
import notification.NotificationChannels;
import notification.NotificationId;

import protocol.Operation;
import protocol.OperationType;

/**
 * Records a new friend request and, unless the policy prevents it, shows a notification.
 */
public final class FriendRequestNotificationHandler extends OperationHandler {

    public final Context context;

    public FriendRequestNotificationHandler(Context context) {

        super(OperationType.NOTIFIED_FRIEND_REQUEST);
        this.context = context;
    }

    @
        Override
    public final Object handle(HandlerContext ctx, Operation operation,
        Continuation<? super OperationHandler.Result> continuation) {

        BravoDorDao.putLong(GeneralKey.FRIEND_REQUESTS_NEW_RECEIVE_TIME, System.currentTimeMillis());
        // Counts new requests: a stored 2 becomes 3, and a missing value starts from 0.
        int count = BravoDorDao.getInt(GeneralKey.FRIEND_REQUESTS_NEW_FLAG, 0);
        BravoDorDao.putInt(GeneralKey.FRIEND_REQUESTS_NEW_FLAG, count + 1);
        // The time and count are updated even when the notification is suppressed.
        if (NotificationPolicy.PREVENT_NOTIFICATION != OperationHandler.getPolicy(operation)) {
            Context context2 = this.context;
            Intent intent = new Intent(context2, FriendRequestsListActivity.class);
            // Using the notification id as the request code with FLAG_UPDATE_CURRENT reuses one
            // PendingIntent. FLAG_IMMUTABLE is required on recent Android.
            PendingIntent contentIntent = PendingIntent.getActivity(
                context2,
                NotificationId.NEW_FRIEND_REQUESTS.getPrimaryId(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            NotificationBuilder builder = new NotificationBuilder(
                context2, NotificationChannels.ChannelType.FRIEND_REQUEST);
            builder.text = context2.getString(R.string.notified_friendRequests_user_noti_msg);
            builder.contentIntent = contentIntent;
            // The same id each time, so a newer notification replaces the previous one.
            ((LineApplication) context2.getApplicationContext()).notificationHelper
                .postNotification(null, NotificationId.NEW_FRIEND_REQUESTS.getPrimaryId(), -1, builder, true);
        }
        return new OperationHandler.Result.Completed(true);
    }
}
