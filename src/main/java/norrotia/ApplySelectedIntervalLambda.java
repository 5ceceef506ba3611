package norrotia;

import kotlin.coroutines.Continuation;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaInterval;

/** Stores the interval chosen in the picker. */
public final class ApplySelectedIntervalLambda extends OneCallLambda {
    public ApplySelectedIntervalLambda(IntervalPickerDialog picker, AutomaticNorroTiaInterval interval, Continuation<Object> completion) {
        super(continuation -> picker.viewModel.setBackupInterval(interval, continuation), completion);
    }
}
