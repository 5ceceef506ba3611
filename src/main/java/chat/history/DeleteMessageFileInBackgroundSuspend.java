package chat.history;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import contentfile.MessageFileKey;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import talk.ContentType;

/**
 * Coroutine body of ChatContentFileFacade.deleteMessageFileInBackground: only image, video, audio and file
 * messages have a file to delete.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.ChatContentFileFacade$deleteMessageFileInBackground$1", f = "ChatContentFileFacade.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DeleteMessageFileInBackgroundSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long messageId;
    public final String chatId;
    public final ChatContentFileFacade chatContentFileFacade;
    public final ContentType contentType;

    // The parameters come in the order contentType, chatId, messageId, facade, which differs from
    // the field order. create passes them in this same order.
    public DeleteMessageFileInBackgroundSuspend(ContentType contentType, String str, long j, ChatContentFileFacade chatContentFileFacade, Continuation<? super DeleteMessageFileInBackgroundSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.messageId = j;
        this.chatId = str;
        this.chatContentFileFacade = chatContentFileFacade;
        this.contentType = contentType;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        long j = this.messageId;
        String str = this.chatId;
        ContentType contentType = this.contentType;
        return (Continuation<Unit>) (Continuation) new DeleteMessageFileInBackgroundSuspend(contentType, str, j, this.chatContentFileFacade, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteMessageFileInBackgroundSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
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
        return Unit.INSTANCE;
    }
}
