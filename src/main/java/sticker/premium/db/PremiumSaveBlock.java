/*
 * Writes the premium major version, user vectors and last-modified strings into PremiumPreferences
 * in a single edit. invoke builds a fresh copy through create with the new continuation and runs
 * its invokeSuspend. invokeSuspend never suspends and returns Unit.
 */
package sticker.premium.db;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine body of StickerPremiumStore.save. */
public final class PremiumSaveBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerPremiumStore store;
    public final String majorVersion;
    public final String premiumUserVectors;
    public final String lastModified;

    public PremiumSaveBlock(StickerPremiumStore store, String majorVersion, String premiumUserVectors, String lastModified,
            Continuation<? super PremiumSaveBlock> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.store = store;
        this.majorVersion = majorVersion;
        this.premiumUserVectors = premiumUserVectors;
        this.lastModified = lastModified;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PremiumSaveBlock(store, majorVersion, premiumUserVectors, lastModified, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PremiumSaveBlock) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure Result. On the first run the value is Unit, which
        // passes.
        ResultKt.throwOnFailure(result);
        // All three keys go into one synchronous commit, so readers see either all of them updated
        // or none.
        store.preferences.getPreferences().edit()
                .putString("LFL_STICKER_PREMIUM_MAJOR_VERSION", majorVersion)
                .putString("LFL_STICKER_PREMIUM_USER_VECTORS", premiumUserVectors)
                .putString("LFL_STICKER_PREMIUM_LAST_MODIFIED", lastModified)
                .commit();
        return Unit.INSTANCE;
    }
}
