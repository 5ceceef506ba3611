package chat.history;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body of ChatContentFileFacade.deleteMessageContentFiles.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.ChatContentFileFacade$deleteMessageContentFiles$2", f = "ChatContentFileFacade.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DeleteMessageContentFilesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> chatIds;
    public final ChatContentFileFacade chatContentFileFacade;

    public DeleteMessageContentFilesSuspend(List<String> list, ChatContentFileFacade chatContentFileFacade, Continuation<? super DeleteMessageContentFilesSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.chatIds = list;
        this.chatContentFileFacade = chatContentFileFacade;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteMessageContentFilesSuspend(this.chatIds, this.chatContentFileFacade, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteMessageContentFilesSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // This deletes the files of each chat id in list order. An empty list does nothing, and a
    // repeated id is deleted again. If deleteFiles throws, the remaining chats are left untouched.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Iterator<String> it = this.chatIds.iterator();
        while (it.hasNext()) {
            this.chatContentFileFacade.contentFileStore.deleteFiles(it.next());
        }
        return Unit.INSTANCE;
    }
}
