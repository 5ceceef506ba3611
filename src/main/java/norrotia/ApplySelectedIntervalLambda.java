package norrotia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaInterval;

/** Stores the interval chosen in the picker. */
public final class ApplySelectedIntervalLambda extends qp8.k_2 implements aq8.p_2 {
    private final IntervalPickerDialog picker;
    private final AutomaticNorroTiaInterval interval;
    private int label;

    public ApplySelectedIntervalLambda(IntervalPickerDialog picker, AutomaticNorroTiaInterval interval, Continuation<Object> completion) {
        super(2, completion);
        this.picker = picker;
        this.interval = interval;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ApplySelectedIntervalLambda(picker, interval, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ApplySelectedIntervalLambda) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            result = picker.viewModel.setBackupInterval(interval, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
