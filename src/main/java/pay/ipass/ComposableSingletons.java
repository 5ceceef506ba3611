/*
 * Holds one shared composable lambda for the pay button content, created once with a fixed key and
 * untracked.
 */
package pay.ipass;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final Function3 buttonContent = ComposableLambdaKt.composableLambdaInstance(1462410745, false, new PayButtonContent());

    private ComposableSingletons() {
    }
}
