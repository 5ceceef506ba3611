/*
 * Upgrade task with two blocking steps. During the upgrade it carries the has-visited flag for the
 * font setting from the old general key store into the account font setting. After the upgrade it
 * syncs the phone registration allowed flag, but only when the user is logged in.
 * migrateHasVisitedFontSetting is a three-state machine: read the new flag, then write it only
 * when that flag is unset and the old store holds true. syncPhoneRegistrationSettingIfLoggedIn
 * hands its step to UpgradeSteps.syncIfLoggedIn through SingleStep.run.
 */
package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import component.AccountSettingsProvider;

import continuations.SingleStep;

import font.FontSetting;

import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;

import upgrade.UpgradeTask;

/** 15.0.0. */
public final class AppUpgradeTaskV15_0_0 implements UpgradeTask {
    @Override
    public void runPreUpgrade(Context context) {
    }

    @Override
    public void runUpgrade(Context context, SQLiteDatabase db) throws InterruptedException {
        // Blocks until the font flag migration finishes; an interrupt reaches the caller as
        // InterruptedException.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> migrateHasVisitedFontSetting(context, continuation));
    }

    @Override
    public void runPostUpgrade(Context context) {
        try {
            // An interrupt is swallowed and the flag set again, since runPostUpgrade declares no
            // checked exception.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> syncPhoneRegistrationSettingIfLoggedIn(context, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns Unit or the suspension marker; the font setting is kept in the frame so state 1 can
     * call setVisited on it after a resume.
     */
    public final Object migrateHasVisitedFontSetting(Object context, Continuation<? super Unit> continuation) {
        MigrateFontSettingContinuation frame;
        if (continuation instanceof MigrateFontSettingContinuation && (((MigrateFontSettingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MigrateFontSettingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MigrateFontSettingContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        // State 0 reads the new flag, state 1 decides and writes, and state 2 is the resume after
        // setVisited suspended.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.fontSetting = AccountSettingsProvider.get((Context) context, FontSetting.KEY);
                frame.label = 1;
                result = frame.fontSetting.hasVisited(frame);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                // Returns early when the new flag is already true, or when the old value is
                // anything but true, including null; for example, new false with old true goes on
                // to the write.
                if ((Boolean) result || !Boolean.TRUE.equals(BravoDorDao.getBoolean(GeneralKey.HAS_VISITED_FONT_SETTING))) {
                    return Unit.INSTANCE;
                }
                // The label is set before the write so that a suspended write resumes in state 2
                // rather than repeating the check.
                frame.label = 2;
                if (frame.fontSetting.setVisited(frame) == suspended) {
                    return suspended;
                }
                break;
            // Only rethrows a failure from the resumed write; there is nothing more to do.
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    public final Object syncPhoneRegistrationSettingIfLoggedIn(Object context, Continuation<? super Unit> continuation) {
        SyncPhoneRegistrationContinuation frame;
        if (continuation instanceof SyncPhoneRegistrationContinuation && (((SyncPhoneRegistrationContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SyncPhoneRegistrationContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SyncPhoneRegistrationContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(frame.label, frame.result, () -> {
            frame.label = 1;
            // Delegates the logged-in check and the sync to UpgradeSteps with the phone
            // registration key.
            return UpgradeSteps.syncIfLoggedIn((Context) context, GeneralKey.PHONE_REGISTRATION_ALLOWED, frame);
        });
    }
}
