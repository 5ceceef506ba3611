/*
 * A WorkManager job that reads the "processed" count from the talk_operation_statistics
 * preferences and sends it as a custom UTS event through the tracker that AccountSettingsProvider
 * gives for the app. enqueue schedules it as unique work with KEEP. doWork returns success after
 * sending and leaves the stored count as it is.
 */
package jp.quatenex.line.androib.talkop.analysis;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Collections;

import component.AccountSettingsProvider;
import uts.UtsEvent;
import uts.UtsTracker;

/** Sends the statistics of how the talk operations were processed as a UTS event, once queued. */
public class OperationProcessingStatisticsUtsEventSenderWorker extends Worker {
    public OperationProcessingStatisticsUtsEventSenderWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Reads 0 when no count is stored; the number is sent as its decimal string.
        long processed = getApplicationContext().getSharedPreferences("talk_operation_statistics", Context.MODE_PRIVATE).getLong("processed", 0L);
        AccountSettingsProvider.get(getApplicationContext(), UtsTracker.FACTORY).trackEvent(new UtsEvent.Custom("talk", "operation",
                "processing_statistics", Collections.singletonMap("processed", String.valueOf(processed)), 0), null);
        return Result.success();
    }

    public static void enqueue(Context context) {
        // With KEEP, an unfinished request under this name stays queued and the new one is
        // dropped.
        WorkManager.getInstance(context).enqueueUniqueWork("OperationProcessingStatisticsUtsEventSender", ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(OperationProcessingStatisticsUtsEventSenderWorker.class).build());
    }

    public static final class Starter {
        private Starter() {
        }

        /**
         * Only forwards to enqueue.
         */
        public static void start(Context context) {
            enqueue(context);
        }
    }
}
