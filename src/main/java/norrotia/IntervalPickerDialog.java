package norrotia;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import dialog.SingleChoiceDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaInterval;
import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsViewModel;

import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import backuplogging.BackupEventLogger;
import settingstracker.SettingsTracker;
import kotlinx.coroutines.CoroutineScope;

/**
 * Wraps a dialog for picking the automatic backup interval. DISABLED is never among the choices.
 */
public final class IntervalPickerDialog implements DialogInterface {

    public final Context context;

    public final BackupEventLogger eventLogger;

    public final SettingsTracker eventBus;

    /**
     * cancel and dismiss reset this to null after closing it.
     */
    public SingleChoiceDialog dialog;

    public final CoroutineScope scope;

    public final AutomaticNorroTiaSettingsViewModel viewModel;

    /**
     * Keyed by interval, valued by that interval's index in SELECTABLE_INTERVALS, in the same
     * order.
     */
    public static final LinkedHashMap INTERVAL_CODES;

    /**
     * Every enum constant except DISABLED, in declaration order.
     */
    public static final AutomaticNorroTiaInterval[] SELECTABLE_INTERVALS;

    static {
        AutomaticNorroTiaInterval[] allIntervals = AutomaticNorroTiaInterval.values();

        ArrayList arrayList = new ArrayList();

        for (AutomaticNorroTiaInterval interval : allIntervals) {
            if (interval != AutomaticNorroTiaInterval.DISABLED) {
                arrayList.add(interval);
            }
        }

        SELECTABLE_INTERVALS = (AutomaticNorroTiaInterval[]) arrayList.toArray(new AutomaticNorroTiaInterval[0]);

        Iterable it = kotlin.collections.ArraysKt.withIndex((AutomaticNorroTiaInterval[]) SELECTABLE_INTERVALS);

        int c = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10));
        // Capacity never drops below 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap(c >= 16 ? c : 16);

        // Maps each selectable interval to its position in the list
        Iterator iterator = it.iterator();
        IndexingIterator indexingIterator = (IndexingIterator) iterator;
        while (indexingIterator.hasNext()) {
            IndexedValue indexedValue = (IndexedValue) indexingIterator.next();

            Pair pair = new Pair(indexedValue.getValue(), indexedValue.getIndex());
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        INTERVAL_CODES = linkedHashMap;
    }

    public IntervalPickerDialog(Context context, AutomaticNorroTiaSettingsViewModel viewModel, CoroutineScope scope, BackupEventLogger eventLogger, SettingsTracker eventBus) {

        // getClass throws NullPointerException on a null argument, so bad wiring fails here rather
        // than on first use. context gets no such check.
        viewModel.getClass();
        scope.getClass();
        eventLogger.getClass();
        eventBus.getClass();

        this.context = context;
        this.viewModel = viewModel;
        this.scope = scope;
        this.eventLogger = eventLogger;
        this.eventBus = eventBus;
    }

    @Override // android.content.DialogInterface
    public final void cancel() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.cancel();
        }
        // Clearing the field makes a second cancel or dismiss a no-op.
        this.dialog = null;
    }

    @Override // android.content.DialogInterface
    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }
}
