package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import upgrade.UpgradeTask;

public final class VideoAnalysisDbUpgradeTask implements UpgradeTask {
    /**
     * Coroutine scope on the IO scheduler, so the deletion runs off the thread that calls
     * runUpgrade.
     */
    public final CoroutineScope scope;

    public VideoAnalysisDbUpgradeTask() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    @Override
    public final void runPreUpgrade(Context context) {
    }

    @Override
    public final void runPostUpgrade(Context context) {
    }

    @Override
    public final void runUpgrade(final Context context, SQLiteDatabase sQLiteDatabase) {
        @DebugMetadata(c = "jp.quatenex.line.androib.upgrade.task.AppUpgradeTaskV15_1_0$onUpgradeApp$1", f = "AppUpgradeTaskV15_1_0.kt", l = {}, m = "invokeSuspend", v = 2)
        final class DeleteVideoAnalysisDbCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            DeleteVideoAnalysisDbCoroutine(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new DeleteVideoAnalysisDbCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((DeleteVideoAnalysisDbCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Removes the database file by name. The result is ignored, so a file that is
                // already gone is not a failure.
                context.deleteDatabase("video_analysis.db");
                return Unit.INSTANCE;
            }
        }
        // Fire-and-forget: runUpgrade returns before the file is deleted.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteVideoAnalysisDbCoroutine(null));
    }
}
