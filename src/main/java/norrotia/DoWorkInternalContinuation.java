package norrotia;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaWorker", f = "AutomaticNorroTiaWorker.kt", l = {95}, m = "doWorkInternal", v = 2)
public final class DoWorkInternalContinuation extends ContinuationImpl {

    public String resultText;
    public Object result;
    public int label;

    public final AutomaticNorroTiaWorker worker;

    public DoWorkInternalContinuation(AutomaticNorroTiaWorker worker, ContinuationImpl completion) {
        super(completion);

        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit marks a resumed call, so doWorkInternal continues from this object's saved
        // label instead of starting over.
        label |= Integer.MIN_VALUE;

        AutomaticNorroTiaWorker.Companion companion = AutomaticNorroTiaWorker.Companion;
        return worker.doWorkInternal(this);
    }
}
