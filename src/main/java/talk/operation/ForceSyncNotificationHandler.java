package talk.operation;

import android.content.Context;

import androidx.work.Data;

import handler.HandlerContext;
import handler.OperationHandler;

import jp.quatenex.line.androib.bo.task.ForceSyncTaskWorker;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import protocol.ActionType;
import protocol.Category;
import protocol.Operation;
import protocol.OperationType;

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
            Number number = ys8.v_2.k(10, categorySt);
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
            Number number2 = ys8.v_2.k(10, typeString);
            if (number2 != null) {
                actionType = ActionType.findByValue(number2.intValue());
            }
        }
        // The same applies to a missing or unknown action type from param3.
        if (actionType == null) {
            return new OperationHandler.Result.Completed(true);
        }
        i09.a_2.a_3 logger = i09.a_2.a;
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
            dataBuilder.b(pair.getSecond(), key);
        }
        Data inputData = dataBuilder.build();
        nf.h0_2.a_2 requestBuilder = new nf.x_2.a_2(ForceSyncTaskWorker.class);
        requestBuilder.c.e = inputData;
        // RUN_AS_NON_EXPEDITED_WORK_REQUEST lets the work run as ordinary work when it cannot be
        // expedited.
        nf.c0_2 quotaPolicy = nf.c0_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        vf.f0_2 workSpec = requestBuilder.c;
        workSpec.q = true;
        workSpec.r = quotaPolicy;
        nf.x_2 workRequest = (nf.x_2) requestBuilder.b();
        // Joins the parts with ':'. For example, category 3 and action 1 give
        // ForceSyncTaskWorker:3:1. revision is not part of the name.
        String uniqueWorkName = jp8.d0_2.g0(
            (Iterable) jp8.u_2.h(new Object[] {
                "ForceSyncTaskWorker",
                category.getValue(),
                actionType.getValue()
            }),
            ":",
            null,
            null,
            null,
            62
        );
        nf.g0_2 instance = of.m1_2.k(
            this.context);
        // KEEP leaves an already queued job with the same name in place, so a repeat carrying a
        // newer revision is dropped.
        instance.g(uniqueWorkName, nf.k_2.KEEP, workRequest);
        return new OperationHandler.Result.Completed(true);
    }
}
