package talk.operation;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import handler.HandlerContext;
import handler.OperationHandler;

import jp.quatenex.line.androib.bo.task.ForceSyncTaskWorker;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import protocol.ActionType;
import protocol.Category;
import protocol.Operation;
import protocol.OperationType;

import timber.log.Timber;

/**
 * Turns NOTIFIED_FORCE_SYNC into a unique ForceSyncTaskWorker job keyed by category and action
 * type.
 */
public final class ForceSyncNotificationHandler extends OperationHandler {

    public final Context context;

    public ForceSyncNotificationHandler(Context context) {

        super(OperationType.NOTIFIED_FORCE_SYNC);
        this.context = context;
    }

    @
        Override
    public final Object handle(HandlerContext ctx, Operation operation,
        Continuation<? super OperationHandler.Result> continuation) {

        String categorySt = operation.param1;
        Category category = null;
        // param1 is read as a Category value.
        if (categorySt != null) {
            Number number = StringsKt.toIntOrNull(categorySt, 10);
            if (number != null) {
                category = Category.findByValue(number.intValue());
            }
        }
        // A missing or unknown category still completes as handled but schedules nothing.
        if (category == null) {
            return new OperationHandler.Result.Completed(true);
        }
        ActionType actionType = null;
        String typeString = operation.param3;
        if (typeString != null) {
            Number number2 = StringsKt.toIntOrNull(typeString, 10);
            if (number2 != null) {
                actionType = ActionType.findByValue(number2.intValue());
            }
        }
        // The same applies to a missing or unknown action type from param3.
        if (actionType == null) {
            return new OperationHandler.Result.Completed(true);
        }
        Timber.Forest logger = Timber.Forest;
        category.name();
        actionType.name();
        logger.getClass();
        Pair[] pairs = new Pair[] {
            new Pair<>("revision", operation.revision),
            new Pair<>("category", category.getValue()),
            new Pair<>("actionType", actionType.getValue())
        };
        Data.Builder dataBuilder = new Data.Builder();
        // The bound matches the three pairs above.
        for (int index = 0; index < 3; index++) {
            Pair pair = pairs[index];
            String key = (String) pair.getFirst();
            dataBuilder.put(key, pair.getSecond());
        }
        Data inputData = dataBuilder.build();
        WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ForceSyncTaskWorker.class);
        requestBuilder.getWorkSpec$work_runtime_release().input = inputData;
        // RUN_AS_NON_EXPEDITED_WORK_REQUEST lets the work run as ordinary work when it cannot be
        // expedited.
        OutOfQuotaPolicy quotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        WorkSpec workSpec = requestBuilder.getWorkSpec$work_runtime_release();
        workSpec.expedited = true;
        workSpec.outOfQuotaPolicy = quotaPolicy;
        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) requestBuilder.build();
        // Joins the parts with ':'. For example, category 3 and action 1 give
        // ForceSyncTaskWorker:3:1. revision is not part of the name.
        String uniqueWorkName = CollectionsKt.joinToString(
            (Iterable) CollectionsKt.listOf(new Object[] {
                "ForceSyncTaskWorker",
                category.getValue(),
                actionType.getValue()
            }),
            ":",
            "",
            "",
            -1,
            "...",
            null
        );
        WorkManager instance = WorkManager.getInstance(
            this.context);
        // KEEP leaves an already queued job with the same name in place, so a repeat carrying a
        // newer revision is dropped.
        instance.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, workRequest);
        return new OperationHandler.Result.Completed(true);
    }
}
