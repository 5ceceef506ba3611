package chat.history;

import contentfile.MessageFileKey;

import et8.m0_2;

import kotlin.coroutines.Continuation;

import talk.ContentType;

/**
 * Coroutine body of ChatContentFileFacade.deleteMessageFileInBackground: only image, video, audio and file
 * messages have a file to delete.
 */
@qp8.f_2(c = "jp.quatenex.line.androib.chathistory.ChatContentFileFacade$deleteMessageFileInBackground$1", f = "ChatContentFileFacade.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DeleteMessageFileInBackgroundSuspend extends qp8.k_2 implements aq8.p_2 {
    public final long messageId;
    public final String chatId;
    public final ChatContentFileFacade chatContentFileFacade;
    public final ContentType contentType;

    // The parameters come in the order contentType, chatId, messageId, facade, which differs from
    // the field order. create passes them in this same order.
    public DeleteMessageFileInBackgroundSuspend(ContentType contentType, String str, long j, ChatContentFileFacade chatContentFileFacade, Continuation<? super DeleteMessageFileInBackgroundSuspend> continuation) {
        this.messageId = j;
        this.chatId = str;
        this.chatContentFileFacade = chatContentFileFacade;
        this.contentType = contentType;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<ip8.i0_2> create(Object obj, Continuation<?> continuation) {
        long j = this.messageId;
        String str = this.chatId;
        ContentType contentType = this.contentType;
        return (Continuation<ip8.i0_2>) (Continuation) new DeleteMessageFileInBackgroundSuspend(contentType, str, j, this.chatContentFileFacade, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteMessageFileInBackgroundSuspend) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(ip8.i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(result);
        // A switch on a null contentType throws NullPointerException. Any other type, such as
        // text, returns without touching the store.
        switch (this.contentType) {
            case IMAGE:
            case VIDEO:
            case AUDIO:
            case FILE:
                {
                    // The key needs both the chat id and the message id; the message id alone does
                    // not name the file.
                    MessageFileKey messageFileKey = new MessageFileKey(this.chatId, this.messageId);
                    this.chatContentFileFacade.contentFileStore.deleteFile(messageFileKey);
                    break;
                }
            default:
                break;
        }
        return ip8.i0_2.a;
    }
}
