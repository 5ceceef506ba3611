package chat.history;

import et8.m0_2;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body of ChatContentFileFacade.removeCachedChatFiles: clears the cache entry and the files of each chat.
 */
@qp8.f_2(c = "jp.quatenex.line.androib.chathistory.ChatContentFileFacade$removeCachedChatFiles$2", f = "ChatContentFileFacade.kt", l = {}, m = "invokeSuspend", v = 2)
public final class RemoveCachedChatFilesSuspend extends qp8.k_2 implements aq8.p_2 {
    public final List<String> chatIds;
    public final ChatContentFileFacade chatContentFileFacade;

    public RemoveCachedChatFilesSuspend(List<String> list, ChatContentFileFacade chatContentFileFacade, Continuation<? super RemoveCachedChatFilesSuspend> continuation) {
        this.chatIds = list;
        this.chatContentFileFacade = chatContentFileFacade;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<ip8.i0_2> create(Object obj, Continuation<?> continuation) {
        return (Continuation<ip8.i0_2>) (Continuation) new RemoveCachedChatFilesSuspend(this.chatIds, this.chatContentFileFacade, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveCachedChatFilesSuspend) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(ip8.i0_2.a);
    }

    // For each chat, the cache entry is removed before its files are deleted. If deleteFiles
    // throws, that chat has lost its cache entry while its files may remain, and later chats keep
    // both. An empty list does nothing.
    @Override
    public final Object invokeSuspend(Object result) {
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(result);
        Iterator<String> it = this.chatIds.iterator();
        while (it.hasNext()) {
            String chatId = it.next();
            ChatContentFileFacade chatContentFileFacade = this.chatContentFileFacade;
            chatContentFileFacade.fileCache.remove(chatId);
            chatContentFileFacade.contentFileStore.deleteFiles(chatId);
        }
        return ip8.i0_2.a;
    }
}
