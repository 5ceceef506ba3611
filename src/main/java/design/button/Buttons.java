/*
 * Java-callable entry to the outlined button that turns the defaults bit mask into real arguments
 * before delegating to outlinedButton.
 */
package design.button;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The pay design system's buttons, as compiled callers call them. */
public final class Buttons {
    private Buttons() {
    }

    public static void outlined(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues padding, MutableInteractionSource source, long contentColor, Function3 content,
            Composer composer, int changed, int defaults) {
        // Bit 4 set means enabled was not given, so the button is enabled. Bit 256 set means no
        // interaction source was given, so null is passed. For example, defaults 260 gives an
        // enabled button with a null source.
        OutlinedButtons.outlinedButton(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, border, padding,
                (defaults & 256) != 0 ? null : source, content, composer, 0);
    }
}
