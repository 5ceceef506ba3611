/*
 * Coroutine body that builds and shows a single-choice dialog of the selectable backup intervals,
 * with the view model's current interval preselected. It runs to the end in one step without
 * suspending, so it keeps no label. The dialog is stored on the picker so later code can reach it,
 * and clicks go to an IntervalChoiceClickListener for the same picker.
 */
package norrotia;

import dialog.SingleChoiceDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaInterval;

/** Shows the interval picker, the current interval checked. */
public final class ShowIntervalPickerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final IntervalPickerDialog picker;

    public ShowIntervalPickerLambda(IntervalPickerDialog picker, Continuation<Object> completion) {
        super(2, completion);
        this.picker = picker;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets a new instance sharing only the picker.
        return (Continuation<Unit>) (Continuation) new ShowIntervalPickerLambda(picker, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ShowIntervalPickerLambda) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure delivered as the starting result before any view work.
        ResultKt.throwOnFailure(result);
        AutomaticNorroTiaInterval[] intervals = IntervalPickerDialog.SELECTABLE_INTERVALS;
        CharSequence[] names = new CharSequence[intervals.length];
        // Names follow SELECTABLE_INTERVALS order, so dialog position i stands for intervals[i].
        for (int i = 0; i < intervals.length; i++) {
            names[i] = picker.context.getString(intervals[i].getNameRes());
        }
        // INTERVAL_CODES maps the current interval to the position passed as checked. When it has
        // no entry, the null is passed on as -1.
        Integer checked = (Integer) IntervalPickerDialog.INTERVAL_CODES.get(picker.viewModel.interval.getValue());
        picker.dialog = new SingleChoiceDialog(picker.context, names, checked == null ? -1 : checked, new IntervalChoiceClickListener(picker));
        picker.dialog.show();
        return Unit.INSTANCE;
    }
}
