/*
 * Answers the splash screen's question of whether to show the custom splash, and hands the
 * splash's background work to the repository. shouldShowCustomSplash first applies the
 * repository's availability rule and then checks that the downloaded file is on disk. When the
 * file is missing, it launches an end event itself. refresh, onSplashShown and onSplashEnded
 * return at once and launch their repository calls in the session's scope instead of a scope tied
 * to this view model.
 */
package jp.quatenex.line.androib.customsplash;

import continuations.SingleStep;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import component.AccountSettingsProvider;
import customsplash.coroutines.CustomSplashSession;
import customsplash.coroutines.IsConfigAvailableContinuation;
import customsplash.coroutines.ShouldShowSplashContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Decides on the splash screen whether the custom splash is shown, and runs the splash's background work (download, UTS events) in the session, where it outlives the screen. */
public final class CustomSplashViewModel extends ViewModel {
    public static final Companion Companion = new Companion();

    public final CustomSplashSession session;
    public final CustomSplashRepository repository;

    public CustomSplashViewModel(CustomSplashSession session) {
        this.session = session;
        // The repository is taken from the session, so the config cached in its lastConfig is the
        // one the session's repository last read.
        this.repository = session.repository;
    }

    /**
     * Passes on the repository's answer unchanged.
     */
    public final Object isCustomSplashConfigAvailable(Continuation<? super Boolean> continuation) {
        IsConfigAvailableContinuation frame;
        if (continuation instanceof IsConfigAvailableContinuation && (((IsConfigAvailableContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (IsConfigAvailableContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new IsConfigAvailableContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(frame.labelState, frame.result, () -> {
            frame.labelState = 1;
            return repository.isCustomSplashConfigAvailable(frame);
        });
    }

    /**
     * Example: when the config is available but the file is missing, the result is false and an
     * end event is sent with start time 0 and isShown false. When the config is unavailable, the
     * result is false and no event is sent.
     */
    public final Object shouldShowCustomSplash(Continuation<? super Boolean> continuation) {
        ShouldShowSplashContinuation frame;
        if (continuation instanceof ShouldShowSplashContinuation && (((ShouldShowSplashContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (ShouldShowSplashContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new ShouldShowSplashContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.labelState) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.labelState = 1;
                result = isCustomSplashConfigAvailable(frame);
                if (result == suspended) {
                    return suspended;
                }
            // Case 0 falls through here when the availability check returned without suspending.
            case 1:
                ResultKt.throwOnFailure(result);
                if (!((Boolean) result)) {
                    return Boolean.FALSE;
                }
                frame.labelState = 2;
                result = repository.getLocalFile(frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // result is the File from getLocalFile, and it is null when the recorded file is not on
        // disk.
        if (result == null) {
            launch((scope, c) -> repository.logUtsEndEvent(0L, c, false));
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        // Uses default start with no added context, so every caller returns before its block runs.
        BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public final void refresh() {
        // The time is taken when refresh is called, not when the launched download runs, and is
        // compared with the config's end time.
        long now = System.currentTimeMillis();
        launch((scope, c) -> repository.maybeDownloadCustomSplash(now, c, false));
    }

    public final void onSplashShown() {
        launch((scope, c) -> repository.logUtsStartEvent(c));
    }

    public final void onSplashEnded(long startTime) {
        // startTime is passed on as the event's start, and isShown is true here.
        launch((scope, c) -> repository.logUtsEndEvent(startTime, c, true));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The returned factory ignores modelClass and always builds a CustomSplashViewModel from
         * the session AccountSettingsProvider gives for this context, so it must only be asked for
         * that type.
         */
        public ViewModelProvider.Factory factory(Context context) {
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new CustomSplashViewModel((CustomSplashSession) AccountSettingsProvider.get(context, CustomSplashSession.INSTANCE));
                }
            };
        }
    }
}
