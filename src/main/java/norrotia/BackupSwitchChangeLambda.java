package norrotia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsPresenter;

/** Allows or forbids backing up over the mobile network. */
public final class BackupSwitchChangeLambda extends qp8.k_2 implements aq8.p_2 {
    private final AutomaticNorroTiaSettingsPresenter presenter;
    private final boolean allowed;
    private int label;

    public BackupSwitchChangeLambda(AutomaticNorroTiaSettingsPresenter presenter, boolean allowed, Continuation<Object> completion) {
        super(2, completion);
        this.presenter = presenter;
        this.allowed = allowed;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BackupSwitchChangeLambda(presenter, allowed, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BackupSwitchChangeLambda) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            result = presenter.viewModel.setUploadOverCarrierAllowed(allowed, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
