/*
 * Sets a composite key hash on the current node through Compose's Updater, using setKeyHash, and
 * then runs check through reconcile, both on the first composer argument.
 */
package composenode;

import androidx.compose.runtime.Composer;

import composeutil.UpdatersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void applyCompositeKey(int hash, Composer composer, Function2 setKeyHash, Composer same, Function1 check) {
        UpdatersKt.set(setKeyHash, composer, hash);
        UpdatersKt.reconcile(check, composer);
    }
}
