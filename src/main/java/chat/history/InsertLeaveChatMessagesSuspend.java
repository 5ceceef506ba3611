package chat.history;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.Continuation;

import messagedb.MessageRecord;

import messagemodel.ChatEventType;
import messagemodel.RecipientStatus;

import messagestate.MessageStatus;

import net.fenrivan.client.ServiceClientFactory;

import talk.ContentType;

/**
 * Coroutine body of MessageDataManager.insertLeaveChatMessages: stores one leave-room message for each chat.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.MessageDataManager$insertLeaveChatMessages$2", f = "MessageDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class InsertLeaveChatMessagesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String memberMid;
    public final LinkedHashSet<String> chatIds;
    public final long createdTimeMillis;
    public final MessageDataManager messageDataManager;

    public InsertLeaveChatMessagesSuspend(String str, LinkedHashSet<String> linkedHashSet, long j, MessageDataManager messageDataManager, Continuation<? super InsertLeaveChatMessagesSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.memberMid = str;
        this.chatIds = linkedHashSet;
        this.createdTimeMillis = j;
        this.messageDataManager = messageDataManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        long j = this.createdTimeMillis;
        MessageDataManager messageDataManager = this.messageDataManager;
        return (Continuation<Unit>) (Continuation) new InsertLeaveChatMessagesSuspend(this.memberMid, this.chatIds, j, messageDataManager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertLeaveChatMessagesSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A single list, holding one SUCCESS entry for memberMid, is assigned to every builder
        // instead of a new list being built per chat.
        List<RecipientStatus> listG = kotlin.collections.CollectionsKt.listOf(new RecipientStatus(this.memberMid, RecipientStatus.Result.SUCCESS));
        // The set holds each chat id once, in insertion order, so one call never writes two leave
        // messages to a chat. Each insert is separate: if one throws, earlier chats keep their
        // message and later chats get none.
        Iterator<String> it = this.chatIds.iterator();
        while (it.hasNext()) {
            // Every message gets the same createdTimeMillis, status FIXED and content type NONE.
            MessageRecord.Builder builder = new MessageRecord.Builder(it.next(), MessageStatus.FIXED, ChatEventType.LEAVEROOM, null, ContentType.NONE, this.createdTimeMillis);
            builder.recipientStatuses = listG;
            builder.content = ServiceClientFactory.getTalkServiceClient().getProfile(this.memberMid).displayName + " left";
            this.messageDataManager.messageStore.insert(builder);
        }
        return Unit.INSTANCE;
    }
}
