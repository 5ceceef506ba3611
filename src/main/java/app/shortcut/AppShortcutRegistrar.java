/*
 * Publishes the app's dynamic shortcuts. refreshAppShortcuts takes a mutex, builds the list with
 * getAvailableDynamicShortcuts and replaces the published set with it, so refreshes run one at a
 * time. The list holds launcher entries, then capability entries checked by getAssistantShortcuts,
 * then chat sharing shortcuts. Each suspending method is a state machine over its frame's label,
 * keeping its locals in the frame so it can return COROUTINE_SUSPENDED and later resume at the
 * saved step.
 */
package app.shortcut;

import android.content.Context;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.ArrayList;
import java.util.List;

import chatdata.ChatDataSource;
import component.ComponentFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import shortcuts.ShortcutCatalog;

/** Publishes the app's shortcuts. */
public final class AppShortcutRegistrar {
    public static final Companion Companion = new Companion();
    public static final int MAX_SHARING_SHORTCUTS = 2;

    private final Context context;
    /**
     * Starts unlocked; a kotlinx Mutex isn't reentrant, so refreshAppShortcuts must not be called
     * again from inside a refresh that holds it.
     */
    private final Mutex mutex = MutexKt.Mutex(false);
    private final SharableChatDataRepository chatRepository;
    private final ChatDataSource chats;

    AppShortcutRegistrar(Context context) {
        this.context = context;
        this.chatRepository = new SharableChatDataRepository(context);
        this.chats = new ChatDataSource(context);
    }

    public final Object refreshAppShortcuts(Continuation<? super Unit> continuation) {
        RefreshAppShortcutsContinuation frame;
        // A frame of this method's own type with the label's top bit set is being resumed, so the
        // bit is cleared to get the saved step; any other continuation belongs to the caller and
        // gets a new frame.
        if (continuation instanceof RefreshAppShortcutsContinuation && (((RefreshAppShortcutsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RefreshAppShortcutsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RefreshAppShortcutsContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        // Step 0 takes the lock, step 1 resumes once a lock that had to be waited for is held, and
        // step 2 resumes with a list that was built after a suspension.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.lock = mutex;
                frame.label = 1;
                if (frame.lock.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                // Resumed with the built list: it is published, and the lock is released even if
                // the build failed or publish throws.
                try {
                    ResultKt.throwOnFailure(result);
                    publish(result);
                } finally {
                    frame.lock.unlock(null);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            // The label is set before the call so that a suspension resumes at step 2.
            frame.label = 2;
            result = getAvailableDynamicShortcuts(ShortcutCatalog.Entry.values(), frame);
            if (result == suspended) {
                return suspended;
            }
            publish(result);
        } catch (Throwable e) {
            frame.lock.unlock(null);
            throw e;
        }
        frame.lock.unlock(null);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private void publish(Object shortcuts) {
        ShortcutManagerCompat.setDynamicShortcuts(context, (List<ShortcutInfoCompat>) shortcuts);
    }

    @SuppressWarnings("unchecked")
    public final Object getAvailableDynamicShortcuts(Object entries, Continuation<? super List<ShortcutInfoCompat>> continuation) {
        AvailableDynamicShortcutsContinuation frame;
        if (continuation instanceof AvailableDynamicShortcutsContinuation && (((AvailableDynamicShortcutsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AvailableDynamicShortcutsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AvailableDynamicShortcutsContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        // Cases fall through: when a call doesn't suspend, the next step runs at once; after a
        // suspension, the saved label picks the step to resume.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Entries without a capability qualify when isAvailable holds. The sequence is
                // lazy, so this filter and the map below run only at the final toList.
                Sequence<ShortcutCatalog.Entry> launcher = SequencesKt.filter(ArraysKt.asSequence((ShortcutCatalog.Entry[]) entries),
                        entry -> entry.capability == null && entry.isAvailable(context));
                frame.source = SequencesKt.map(launcher, entry -> entry.toShortcut(context));
                frame.label = 1;
                // getAssistantShortcuts reads the whole catalog itself, not the entries passed in.
                result = getAssistantShortcuts(frame);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                frame.source = SequencesKt.plus(frame.source, (Iterable) result);
                frame.label = 2;
                result = SharableShortcutsKt.sharableShortcuts(chatRepository, chats, MAX_SHARING_SHORTCUTS, frame);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Forces the sequence: for example, two launcher, one assistant and two sharing shortcuts
        // give a five-item list in that order.
        return SequencesKt.toList(SequencesKt.plus(frame.source, (Iterable) result));
    }

    @SuppressWarnings("unchecked")
    public final Object getAssistantShortcuts(Continuation<? super List<ShortcutInfoCompat>> continuation) {
        AssistantShortcutsContinuation frame;
        if (continuation instanceof AssistantShortcutsContinuation && (((AssistantShortcutsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AssistantShortcutsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AssistantShortcutsContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The entries, the list, the count and the index live in the frame so the loop can
                // resume after each check.
                frame.entries = ShortcutCatalog.Entry.values();
                frame.collected = new ArrayList<>();
                frame.count = frame.entries.length;
                frame.index = 0;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                if ((Boolean) result) {
                    frame.collected.add(frame.entries[frame.index].toShortcut(context));
                }
                frame.index++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (frame.index < frame.count) {
            ShortcutCatalog.Entry entry = frame.entries[frame.index];
            // Entries without a capability are skipped here; getAvailableDynamicShortcuts handles
            // them.
            if (entry.capability != null) {
                frame.label = 1;
                // Label 1 makes a resumption land in the availability check of step 1 above.
                result = BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> entry.isAvailable(context), frame);
                if (result == suspended) {
                    return suspended;
                }
                if ((Boolean) result) {
                    frame.collected.add(entry.toShortcut(context));
                }
            }
            frame.index++;
        }
        return frame.collected;
    }

    public static final class Companion extends ComponentFactory<AppShortcutRegistrar> {
        private Companion() {
        }

        @Override
        public AppShortcutRegistrar create(Context context) {
            return new AppShortcutRegistrar(context);
        }
    }
}
