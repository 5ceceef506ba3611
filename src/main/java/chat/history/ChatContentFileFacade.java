/*
 * Deletes the files of chat messages held in a content file store under the app's chat_files
 * folder. The two suspend deletions switch to the IO dispatcher and resume the caller when they
 * are done. A single message's deletion is launched in the facade's own IO scope and returns its
 * Job without waiting. fileCache is a concurrent map, so several threads can read and write it.
 */
package chat.history;

import android.content.Context;

import component.ComponentFactory;

import contentfile.ContentFileStore;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import talk.ContentType;

/** The files of the chats' messages. */
public final class ChatContentFileFacade {
    public static final ComponentFactory<ChatContentFileFacade> KEY = new ComponentFactory<ChatContentFileFacade>() {
        @Override
        public ChatContentFileFacade create(Context context) {
            return new ChatContentFileFacade(new ContentFileStore(new File(context.getFilesDir(), "chat_files")));
        }
    };

    public final ContentFileStore contentFileStore;
    public final Map<String, File[]> fileCache = new ConcurrentHashMap<>();
    /**
     * This scope is not tied to any caller, so a launched deletion is not cancelled along with the
     * code that started it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public ChatContentFileFacade(ContentFileStore contentFileStore) {
        this.contentFileStore = contentFileStore;
    }

    /**
     * Java calls the suspend form directly, passing the caller's continuation, and the return can
     * be the suspension marker rather than a result.
     */
    public Object deleteMessageContentFiles(List<String> chatIds, Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DeleteMessageContentFilesSuspend(chatIds, this, null), continuation);
    }

    /**
     * The returned Job can be joined or cancelled, and dropping it still lets the deletion run.
     */
    public Job deleteMessageFileInBackground(ContentType contentType, String chatId, long messageId) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new DeleteMessageFileInBackgroundSuspend(contentType, chatId, messageId, this, null));
    }

    public Object removeCachedChatFiles(List<String> chatIds, Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RemoveCachedChatFilesSuspend(chatIds, this, null), continuation);
    }
}
