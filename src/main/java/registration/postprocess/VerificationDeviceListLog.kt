/*
 * Enqueues a one-time WorkManager job that logs a fixed device-list analytics event and then
 * reports success. The unique work name with KEEP drops a new request while work under that name
 * is still pending or running.
 */
package registration.postprocess

import analytics.AnalyticsManager
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.await

/** Logs, once, that this device joined the account's device list (for the account's verification). */
class VerificationDeviceListLogWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        AnalyticsManager.getTracker().eventLogger.log("line.account.device_list")
        return Result.success()
    }
}

suspend fun scheduleVerificationDeviceListLogWorker(context: Context) {
    // await suspends the caller until WorkManager has accepted the enqueue, not until the event is
    // logged.
    WorkManager.getInstance(context).enqueueUniqueWork(
        "VerificationDeviceListLog",
        ExistingWorkPolicy.KEEP,
        OneTimeWorkRequest.Builder(VerificationDeviceListLogWorker::class.java).build(),
    ).await()
}
