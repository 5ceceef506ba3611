package norrotia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsPresenter;

/** Turns the automatic backup on or off. */
public final class BackupEnabledChangeLambda extends qp8.k_2 implements aq8.p_2 {
    private final AutomaticNorroTiaSettingsPresenter presenter;
    private final boolean enabled;
    private int label;

    public BackupEnabledChangeLambda(AutomaticNorroTiaSettingsPresenter presenter, boolean enabled, Continuation<Object> completion) {
        super(2, completion);
        this.presenter = presenter;
        this.enabled = enabled;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BackupEnabledChangeLambda(presenter, enabled, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BackupEnabledChangeLambda) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            result = presenter.viewModel.setBackupEnabled(enabled, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
