/*
 * A OneCallLambda whose one suspending step stores the chosen interval through the picker's view
 * model, then resumes completion.
 */
package norrotia;

import kotlin.coroutines.Continuation;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaInterval;

public final class ApplySelectedIntervalLambda extends OneCallLambda {
    public ApplySelectedIntervalLambda(IntervalPickerDialog picker, AutomaticNorroTiaInterval interval, Continuation<Object> completion) {
        super(continuation -> picker.viewModel.setBackupInterval(interval, continuation), completion);
    }
}
