package chat.history;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body of ChatContentFileFacade.removeCachedChatFiles: clears the cache entry and the files of each chat.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.ChatContentFileFacade$removeCachedChatFiles$2", f = "ChatContentFileFacade.kt", l = {}, m = "invokeSuspend", v = 2)
public final class RemoveCachedChatFilesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> chatIds;
    public final ChatContentFileFacade chatContentFileFacade;

    public RemoveCachedChatFilesSuspend(List<String> list, ChatContentFileFacade chatContentFileFacade, Continuation<? super RemoveCachedChatFilesSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.chatIds = list;
        this.chatContentFileFacade = chatContentFileFacade;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveCachedChatFilesSuspend(this.chatIds, this.chatContentFileFacade, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveCachedChatFilesSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // For each chat, the cache entry is removed before its files are deleted. If deleteFiles
    // throws, that chat has lost its cache entry while its files may remain, and later chats keep
    // both. An empty list does nothing.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Iterator<String> it = this.chatIds.iterator();
        while (it.hasNext()) {
            String chatId = it.next();
            ChatContentFileFacade chatContentFileFacade = this.chatContentFileFacade;
            chatContentFileFacade.fileCache.remove(chatId);
            chatContentFileFacade.contentFileStore.deleteFiles(chatId);
        }
        return Unit.INSTANCE;
    }
}
