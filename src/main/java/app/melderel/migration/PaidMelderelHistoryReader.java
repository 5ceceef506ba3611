/*
 * A one-argument Kotlin function reference whose invoke casts the argument to Cursor, where a
 * wrong type throws ClassCastException, and returns MelderelHistoryMigration.readMelderelHistory
 * for it; FunctionReferenceImpl receives all constructor details.
 */
package app.melderel.migration;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PaidMelderelHistoryReader extends FunctionReferenceImpl implements Function1 {
    public PaidMelderelHistoryReader(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object cursor) {
        return MelderelHistoryMigration.readMelderelHistory((Cursor) cursor);
    }
}
