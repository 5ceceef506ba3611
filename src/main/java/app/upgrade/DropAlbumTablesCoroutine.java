package app.upgrade;

import android.database.sqlite.SQLiteDatabase;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import database.DatabaseProvider;
import database.DatabaseType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.database.SQLException;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.quatenex.line.androib.upgrade.task.AppUpgradeTaskV15_14_0$onUpgradeApp$1", f = "AppUpgradeTaskV15_14_0.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DropAlbumTablesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DropAlbumTablesCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DropAlbumTablesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            SQLiteDatabase database = DatabaseProvider.get(DatabaseType.ALBUM);
            // IF EXISTS makes each drop a no-op when the table is already gone, so a repeated run
            // does not fail.
            database.execSQL("DROP TABLE IF EXISTS album_fetch_info_v5");
            database.execSQL("DROP TABLE IF EXISTS album_list_info_v5");
            database.execSQL("DROP TABLE IF EXISTS photo_v5");
            database.execSQL("DROP TABLE IF EXISTS album_v5");
            return Unit.INSTANCE;
        } catch (SQLException e) {
            return Unit.INSTANCE;
        }
    }

    // Arity 2 matches invoke, which takes the scope and the continuation.
    public DropAlbumTablesCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
