/*
 * Holds one shared composable content lambda in a static field, created once when the class loads.
 */
package dorravio;

import kotlin.jvm.functions.Function2;

public final class CaptionLabel {
    public static final Function2 content = new CancelButtonContent();
}
