/*
 * Reads and writes the message data of chats in the main database. Most calls move onto the IO
 * dispatcher through withContext, each with a suspend block that is given this manager. The
 * constructor builds one MessageStore on the given database and hands that same store to
 * MessageIdQueries, so both work on one store. Two methods are hand-written coroutine state
 * machines that call MessageDataSteps in order: one checks the premium backup subscription and
 * then the backup itself, the other restores the next page of a chat's backup. CompanionKey builds
 * the manager on the main database with a profile provider that looks the profile up again on each
 * call.
 */
package chat.history;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import component.AccountSettingsProvider;
import component.ComponentFactory;

import dbaccess.DatabaseManager;
import dbaccess.DatabaseType;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import messagedb.MessageStore;
import messagedb.ReactionTable;

import net.fenrivan.client.ServiceClientFactory;

import profile.ServiceConstants;

import squarestore.SquareChatStore;

import talk.BackupMessagePage;

/** The messages of the chats (MAIN database). */
public final class MessageDataManager {
    public static final CompanionKey COMPANION = new CompanionKey();

    public final SQLiteDatabase database;
    public final MessageStore messageStore;
    public final MessageIdQueries messageIdQueries;
    public final ReactionTable reactionTable = new ReactionTable();
    public final SquareChatStore squareChatStore = new SquareChatStore();
    /**
     * Invoked anew each time a profile is needed; the CompanionKey version reads the stored
     * profile on every call and may also call the talk service.
     */
    public final Function0<ServiceConstants.Profile> myProfileProvider;

    public MessageDataManager(SQLiteDatabase database, Function0<ServiceConstants.Profile> myProfileProvider) {
        this.database = database;
        this.messageStore = new MessageStore(database);
        this.messageIdQueries = new MessageIdQueries(messageStore);
        this.myProfileProvider = myProfileProvider;
    }

    /**
     * Returns true when the chat has no row or its notification_enabled column is nonzero, so only
     * an existing row holding 0 gives false; try-with-resources closes the cursor on both paths.
     */
    public final Object isNotificationEnabled(String chatId) {
        try (Cursor c = database.rawQuery("SELECT notification_enabled FROM chat WHERE chat_id = ?", new String[] {chatId})) {
            return !c.moveToFirst() || c.getInt(0) != 0;
        }
    }

    /**
     * Suspending form: the lookup runs in a NotificationEnabledSuspend block on the IO dispatcher,
     * and the caller resumes with that block's Boolean.
     */
    public final Object isNotificationEnabled(String chatId, Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new NotificationEnabledSuspend(this, chatId, null), continuation);
    }

    public final Object getDeletedTextMessageIds(List<Long> messageIds, Continuation<? super List<Long>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DeletedTextMessageIdsSuspend(this, messageIds, null), continuation);
    }

    /**
     * The LinkedHashSet keeps chatIds in insertion order for the block, which runs on the IO
     * dispatcher with the member mid and creation time.
     */
    public final Object insertLeaveChatMessages(String memberMid, LinkedHashSet<String> chatIds, long createdTimeMillis, Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new InsertLeaveChatMessagesSuspend(memberMid, chatIds, createdTimeMillis, this, null), continuation);
    }

    public final Object getReactions(long serverMessageId, Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ReactionsSuspend(this, serverMessageId, null), continuation);
    }

    public final Object getSingleMessageReactionData(long serverMessageId, Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SingleMessageReactionSuspend(this, serverMessageId, null), continuation);
    }

    public final Object getUnreadReactionsOrderByReactionTimeAsc(String chatId, String myMid, long sinceMillis, Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new UnreadReactionsSuspend(this, chatId, myMid, sinceMillis, null), continuation);
    }

    public final Object updateLatestAnnouncementSeq(String chatId, Long announcementSeq, Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new UpdateLatestAnnouncementSeqSuspend(this, chatId, announcementSeq, null), continuation);
    }

    /**
     * Answers false at once when the subscription is inactive, without asking about the backup;
     * otherwise the answer is whatever hasIncrementalBackup returns.
     */
    public final Object isPremiumBackupActivated(Continuation<? super Boolean> continuation) {
        PremiumBackupActivatedContinuation c;
        // A continuation of this method's own type with the sign bit set in its label is treated
        // as a resumption: the bit is cleared and its saved state reused. Any other continuation
        // gets a fresh state object that wraps the caller's continuation.
        if (continuation instanceof PremiumBackupActivatedContinuation && (((PremiumBackupActivatedContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (PremiumBackupActivatedContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new PremiumBackupActivatedContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 starts the subscription check, label 1 handles its answer and starts the backup
        // check, and label 2 returns that answer; a step that completes without suspending falls
        // through to the next case instead of returning.
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.label = 1;
                result = MessageDataSteps.isSubscriptionActive(c);
                // On suspension the label already names the next case, so the resumed call
                // re-enters the switch there, with the step's result in c.result.
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                if (!((Boolean) result)) {
                    return Boolean.FALSE;
                }
                c.label = 2;
                result = MessageDataSteps.hasIncrementalBackup(c);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * A null previous page starts at index 0, and a previous page whose hasNext is false ends the
     * paging with null.
     */
    public final Object getNextMessagePageFromIncrementalBackup(String chatId, BackupMessagePage previous, Continuation<? super BackupMessagePage> continuation) {
        NextPageFromBackupContinuation c;
        if (continuation instanceof NextPageFromBackupContinuation && (((NextPageFromBackupContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (NextPageFromBackupContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new NextPageFromBackupContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // For example, a page built at start 40 with 5 texts, when the backup holds 45,
                // has hasNext false (40 + 5 < 45 fails), so this returns null without asking the
                // server.
                if (previous != null && !previous.hasNext) {
                    return null;
                }
                // The page and the start index are kept in the continuation so that they survive a
                // suspension inside restorePage.
                c.savedPage = previous;
                c.savedInt = previous == null ? 0 : previous.nextIndex();
                c.label = 1;
                result = MessageDataSteps.restorePage(this, chatId, c.savedInt, c);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public static final class CompanionKey extends ComponentFactory<MessageDataManager> {
        CompanionKey() {
        }

        @Override
        public MessageDataManager create(final Context context) {
            // Each factory call builds a new manager on the MAIN database handle.
            return new MessageDataManager(DatabaseManager.getDatabase(DatabaseType.MAIN), new Function0<ServiceConstants.Profile>() {
                @Override
                public ServiceConstants.Profile invoke() {
                    // When the stored profile has no mid, the mid is fetched from the talk service
                    // and written into the returned profile object, so later calls may skip that
                    // request.
                    ServiceConstants.Profile profile = AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).getProfile();
                    if (profile.mid == null) {
                        profile.mid = ServiceClientFactory.getTalkServiceClient().getProfile().mid;
                    }
                    return profile;
                }
            });
        }
    }
}
