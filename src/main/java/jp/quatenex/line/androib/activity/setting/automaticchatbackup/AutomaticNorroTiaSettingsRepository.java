/*
 * Exposes the automatic backup settings as suspend calls. Each call hands its work to a lambda on
 * the IO dispatcher through withContext and suspends the caller until that lambda returns. The
 * settings store is fetched once from AccountSettingsProvider in the constructor. It is public so
 * the view model can read and write it directly on its own thread. Only
 * isUploadOverCarrierAccessAllowed post-processes its result; the other calls return whatever
 * withContext returns.
 */
package jp.quatenex.line.androib.activity.setting.automaticchatbackup;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import component.AccountSettingsProvider;
import norrotia.DisableIntervalChangedNotifyLambda;
import norrotia.GetGoogleAccountNameLambda;
import norrotia.GetNextBackupTimeLambda;
import norrotia.IsUploadOverCarrierAccessAllowedContinuation;
import norrotia.IsUploadOverCarrierAccessAllowedLambda;
import norrotia.ShouldNotifyIntervalChangedLambda;

/** Reads and writes the automatic backup settings off the main thread. */
public final class AutomaticNorroTiaSettingsRepository {
    /**
     * Shared with the view model, which reads the enabled flag and schedule from it synchronously.
     */
    public final AutomaticNorroTiaManager preferenceStore;

    public AutomaticNorroTiaSettingsRepository(Context context) {
        preferenceStore = AccountSettingsProvider.get(context, AutomaticNorroTiaManager.KEY);
    }

    public Object getGoogleAccountName(Continuation<? super String> completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new GetGoogleAccountNameLambda(this, null), completion);
    }

    public Object getNextBackupTimeMillis(Continuation<? super Long> completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new GetNextBackupTimeLambda(2, null), completion);
    }

    public Object shouldNotifyAutoBackupIntervalIsChanged(Continuation<? super Boolean> completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ShouldNotifyIntervalChangedLambda(this, null), completion);
    }

    public Object requestToDisableShouldNotifyAutoBackupIntervalIsChanged(Continuation<Object> completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DisableIntervalChangedNotifyLambda(this, null), completion);
    }

    public Object isUploadOverCarrierAccessAllowed(Continuation<? super Boolean> completion) {
        IsUploadOverCarrierAccessAllowedContinuation c;
        // A continuation of this method's own type with the top bit of label set is being resumed,
        // so the bit is cleared and the saved label chooses the step; any other caller
        // continuation is wrapped in a fresh one that starts at step 0.
        if (completion instanceof IsUploadOverCarrierAccessAllowedContinuation && (((IsUploadOverCarrierAccessAllowedContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (IsUploadOverCarrierAccessAllowedContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new IsUploadOverCarrierAccessAllowedContinuation(this, completion);
        }
        Object result = c.result;
        if (c.label == 0) {
            c.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new IsUploadOverCarrierAccessAllowedLambda(2, null), c);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        ResultKt.throwOnFailure(result);
        // Only Boolean.TRUE yields true, so a false or a null result both read as not allowed.
        return Boolean.TRUE.equals(result);
    }
}
