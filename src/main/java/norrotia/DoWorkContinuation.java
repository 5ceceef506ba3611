package norrotia;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaWorker", f = "AutomaticNorroTiaWorker.kt", l = 66, m = "doWork$suspendImpl", v = 2)
public final class DoWorkContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    /**
     * The receiver is fixed at creation and passed back on every resume.
     */
    public final AutomaticNorroTiaWorker worker2;

    public AutomaticNorroTiaWorker worker;

    public DoWorkContinuation(AutomaticNorroTiaWorker worker, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.worker2 = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit marks a resumed call, so doWork continues from this object's label.
        label |= Integer.MIN_VALUE;

        return AutomaticNorroTiaWorker.doWork$suspendImpl(worker2, this);
    }
}
