package composenode;

import androidx.compose.runtime.Composer;

import j3.k5_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void applyCompositeKey(int hash, Composer composer, Function2 setKeyHash, Composer same, Function1 check) {
        k5_2.c(setKeyHash, composer, hash);
        k5_2.b(check, composer);
    }
}
