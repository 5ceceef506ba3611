package norrotia;

import java.util.Iterator;
import java.util.List;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaWorker", f = "AutomaticNorroTiaWorker.kt", l = {524, 128}, m = "doBackup$suspendImpl", v = 2)
public final class DoBackupContinuation extends ContinuationImpl {

    // These fields keep the backup loop's position across suspension, so a resumed call continues
    // with the same iterator and item.
    public AutomaticNorroTiaWorker worker;
    public kotlinx.coroutines.sync.Mutex session;
    public List backups;
    public Iterator iterator;
    public AutomaticNorroTiaWorker.BackupRequest item;
    public List pending;
    public Object value;
    public int label;
    public final AutomaticNorroTiaWorker worker2;

    public DoBackupContinuation(AutomaticNorroTiaWorker worker, ContinuationImpl completion) {
        super(completion);

        this.worker2 = worker;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        value = outcome;
        label |= Integer.MIN_VALUE;

        // worker2 is the receiver fixed at creation. On resume the null argument is a placeholder.
        return AutomaticNorroTiaWorker.doBackup$suspendImpl(worker2, null, this);
    }
}
