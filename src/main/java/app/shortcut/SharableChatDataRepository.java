/*
 * Builds one share-target shortcut for the chat at a given position in the recent-chats list, as a
 * suspending method written as an explicit state machine. getSharableChatData first awaits the
 * source's recent chats, then awaits the chosen entry's icon. It keeps the position, source, entry
 * and target activity class in a continuation frame, so the work can go on after either call
 * suspends. The finished shortcut opens MainActivity with the chat id as an extra, carries the
 * share category, and is ranked by its position. A position past the end of the list yields null.
 */
package app.shortcut;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.Collections;
import java.util.List;

import chatdata.ChatDataSource;
import chatdata.ChatEntry;

import jp.quatenex.line.androib.activity.main.MainActivity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The sharing shortcuts. */
public final class SharableChatDataRepository {
    /**
     * Category put on each shortcut that getSharableChatData builds.
     */
    public static final String SHARE_CATEGORY = "jp.quatenex.line.androib.category.SHARE_TARGET";
    /**
     * Intent extra key under which the shortcut passes the chat id to the opened activity.
     */
    public static final String EXTRA_CHAT_ID = "chatId";

    private final Context context;

    public SharableChatDataRepository(Context context) {
        this.context = context;
    }

    /**
     * Returns the built ShortcutInfoCompat, null when position is at or past the number of recent
     * chats, or the suspension marker when a call suspends; a resume re-enters here with the same
     * frame.
     */
    public final Object getSharableChatData(int position, ChatDataSource source, Continuation<? super ShortcutInfoCompat> continuation) {
        SharableChatDataContinuation frame;
        // A frame of this type whose label has the sign bit set is a resumed call of this method,
        // and clearing the bit restores its state number; any other continuation is wrapped in a
        // fresh frame.
        if (continuation instanceof SharableChatDataContinuation && (((SharableChatDataContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SharableChatDataContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SharableChatDataContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        // State 0 fetches the recent chats, state 1 picks the entry and loads its icon, and state
        // 2 has the icon in result; when a call returns without suspending, the case falls through
        // to the next state.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.position = position;
                frame.source = source;
                frame.targetClass = MainActivity.class;
                frame.label = 1;
                result = source.getRecentChats(frame);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                List<?> chats = (List<?>) result;
                // With 3 chats, position 3 gives null, which ends the caller's collecting loop.
                if (frame.position >= chats.size()) {
                    return null;
                }
                frame.entry = (ChatEntry) chats.get(frame.position);
                frame.label = 2;
                result = frame.source.loadIcon(frame.entry, frame);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ChatEntry entry = frame.entry;
        // The intent names its target class explicitly, so it resolves only to that activity in
        // this app.
        Intent intent = new Intent(Intent.ACTION_VIEW).setClass(context, frame.targetClass).putExtra(EXTRA_CHAT_ID, entry.chatId);
        // The id is "chat_" plus the chat id, so one chat always maps to the same shortcut id; the
        // rank equals the position, so the newest chat (position 0) ranks first.
        return new ShortcutInfoCompat.Builder(context, "chat_" + entry.chatId)
                .setShortLabel(entry.name)
                .setIcon((IconCompat) result)
                .setIntent(intent)
                .setLongLived(true)
                .setCategories(Collections.singleton(SHARE_CATEGORY))
                .setRank(frame.position)
                .build();
    }
}
