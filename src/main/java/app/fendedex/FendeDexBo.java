/*
 * Reads and maintains chat announcements from the local main database and from the server through
 * a service client. Methods taking a Continuation run as step machines. getAnnouncements syncs
 * from the server, truncates old entries, and then returns the latest list, while the sequence and
 * read-status queries derive their answer from that list's first element. The remaining methods
 * each switch to the IO dispatcher with withContext and run one coroutine object for reads, server
 * fetches, deletions or read-status updates.
 */
package app.fendedex;

import android.database.sqlite.SQLiteDatabase;

import announcementdb.FendeDexDao;

import dbaccess.DatabaseManager;
import dbaccess.DatabaseType;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androib.thrift.client.TalkServiceClient;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import net.fenrivan.client.ServiceClientFactory;

/** The chat announcements. */
public final class FendeDexBo {
    public final FendeDexDao announcementDao = new FendeDexDao();
    public final TalkServiceClient announcementClient;

    /**
     * The default constructor takes the client from ServiceClientFactory; the other constructor
     * accepts one directly.
     */
    public FendeDexBo() {
        this(ServiceClientFactory.getTalkServiceClient());
    }

    public FendeDexBo(TalkServiceClient announcementClient) {
        this.announcementClient = announcementClient;
    }

    /**
     * Fetched on each call rather than cached.
     */
    public SQLiteDatabase getDatabase() {
        return DatabaseManager.getDatabase(DatabaseType.MAIN);
    }

    public final Object getAnnouncements(String chatId, Continuation<? super List<FendeDex>> continuation) {
        GetAnnouncementsContinuation c;
        // A continuation of this method's own frame type with its top label bit set is reused: the
        // bit is cleared and the switch resumes at the stored step. Any other continuation is
        // wrapped in a new frame that starts at label 0.
        if (continuation instanceof GetAnnouncementsContinuation && (((GetAnnouncementsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (GetAnnouncementsContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new GetAnnouncementsContinuation(this, (ContinuationImpl) continuation);
        }
        // result holds what the last suspended step resumed with; throwOnFailure rethrows it if
        // that was a failure.
        Object result = c.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Cases have no break, so after a step that did not suspend, control continues into the
        // next case.
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Saved in the frame because steps 2 and 3 read c.chatId, which outlasts a
                // suspension.
                c.chatId = chatId;
                // Each step sets the next label before its call, so a resume enters the following
                // case.
                c.label = 1;
                result = FendeDexSync.syncFromServer(this, chatId, c);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                c.label = 2;
                // Old entries are cut only after the server sync finishes, and the list is read
                // last, so it reflects both steps.
                result = truncateOldAnnouncement(c.chatId, c);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                c.label = 3;
                result = getLatestAnnouncementList(c.chatId, c);
                if (result == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                // Reached only for a label outside 0 to 3.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Object getLatestAnnouncementSeq(String chatId, Continuation<? super Long> continuation) {
        GetLatestAnnouncementSeqContinuation c;
        if (continuation instanceof GetLatestAnnouncementSeqContinuation && (((GetLatestAnnouncementSeqContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (GetLatestAnnouncementSeqContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new GetLatestAnnouncementSeqContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        // Same resume scheme as getAnnouncements, with a single suspending step.
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.label = 1;
                result = getLatestAnnouncementList(chatId, c);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                ArrayList<FendeDex> list = (ArrayList<FendeDex>) result;
                // Uses the first element's sequence; an empty list yields null.
                return list.isEmpty() ? null : Long.valueOf(list.get(0).announcementSeq);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Object getAnnouncementViewStatus(String chatId, Continuation<? super FendeDex.AnnouncementReadStatus> continuation) {
        GetAnnouncementViewStatusContinuation c;
        if (continuation instanceof GetAnnouncementViewStatusContinuation && (((GetAnnouncementViewStatusContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (GetAnnouncementViewStatusContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new GetAnnouncementViewStatusContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.label = 1;
                result = getLatestAnnouncementList(chatId, c);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                ArrayList<FendeDex> list = (ArrayList<FendeDex>) result;
                if (list.isEmpty()) {
                    return null;
                }
                // Any readStatus other than ALREADY_READ's value, such as 0 or an unexpected 5,
                // maps to NOT_READ; an empty list has already returned null.
                return list.get(0).readStatus == FendeDex.AnnouncementReadStatus.ALREADY_READ.getValue()
                    ? FendeDex.AnnouncementReadStatus.ALREADY_READ : FendeDex.AnnouncementReadStatus.NOT_READ;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Object isAlreadyAnnouncementsSynced(String chatId, Continuation<? super Boolean> continuation) {
        IsAlreadyAnnouncementsSyncedContinuation c;
        if (continuation instanceof IsAlreadyAnnouncementsSyncedContinuation && (((IsAlreadyAnnouncementsSyncedContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (IsAlreadyAnnouncementsSyncedContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new IsAlreadyAnnouncementsSyncedContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.label = 1;
                result = FendeDexSync.readSyncedFlag(this, chatId, c);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                // Passes through whatever readSyncedFlag produced.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Object getLatestAnnouncementList(String chatId, Continuation<? super ArrayList<FendeDex>> continuation) {
        // Runs the read on Dispatchers.IO and suspends the caller until it returns.
        return BuildersKt.withContext(Dispatchers.getIO(), new GetLatestAnnouncementListCoroutine(this, chatId, null), continuation);
    }

    public final Object getLatestAnnouncementsFromServer(String chatId, Continuation<? super List<FendeDex>> continuation) {
        // Same IO pattern, with the list produced by the server-fetch coroutine object.
        return BuildersKt.withContext(Dispatchers.getIO(), new GetLatestAnnouncementsFromServerCoroutine(this, chatId, null), continuation);
    }

    public final Object truncateOldAnnouncement(String chatId, Continuation<Object> continuation) {
        // Each write below also runs on Dispatchers.IO, so the caller's thread does not do the
        // database or network work.
        return BuildersKt.withContext(Dispatchers.getIO(), new TruncateOldAnnouncementCoroutine(this, chatId, null), continuation);
    }

    public final Object removeAnnouncement(String chatId, long announcementSeq, Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RemoveAnnouncementCoroutine(this, chatId, announcementSeq, null), continuation);
    }

    public final Object deleteAnAnnouncement(String chatId, long announcementSeq, Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DeleteAnAnnouncementCoroutine(this, chatId, announcementSeq, null), continuation);
    }

    public final Object deleteAllAnnouncementIn(String chatId, Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DeleteAllAnnouncementsInChatCoroutine(this, chatId, null), continuation);
    }

    public final Object updateStatusToAlreadyRead(ArrayList<FendeDex> announcements, Continuation<Object> continuation) {
        // The list is handed to the coroutine object as given; per-item handling is decided there.
        return BuildersKt.withContext(Dispatchers.getIO(), new UpdateStatusToAlreadyReadCoroutine(announcements, this, null), continuation);
    }
}
