package chat.history;

import et8.m0_2;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body of ChatContentFileFacade.deleteMessageContentFiles.
 */
@qp8.f_2(c = "jp.quatenex.line.androib.chathistory.ChatContentFileFacade$deleteMessageContentFiles$2", f = "ChatContentFileFacade.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DeleteMessageContentFilesSuspend extends qp8.k_2 implements aq8.p_2 {
    public final List<String> chatIds;
    public final ChatContentFileFacade chatContentFileFacade;

    public DeleteMessageContentFilesSuspend(List<String> list, ChatContentFileFacade chatContentFileFacade, Continuation<? super DeleteMessageContentFilesSuspend> continuation) {
        this.chatIds = list;
        this.chatContentFileFacade = chatContentFileFacade;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<ip8.i0_2> create(Object obj, Continuation<?> continuation) {
        return (Continuation<ip8.i0_2>) (Continuation) new DeleteMessageContentFilesSuspend(this.chatIds, this.chatContentFileFacade, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteMessageContentFilesSuspend) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(ip8.i0_2.a);
    }

    // This deletes the files of each chat id in list order. An empty list does nothing, and a
    // repeated id is deleted again. If deleteFiles throws, the remaining chats are left untouched.
    @Override
    public final Object invokeSuspend(Object result) {
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(result);
        Iterator<String> it = this.chatIds.iterator();
        while (it.hasNext()) {
            this.chatContentFileFacade.contentFileStore.deleteFiles(it.next());
        }
        return ip8.i0_2.a;
    }
}
