package composeutil;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** material3's outlined button colours (ButtonDefaults.outlinedButtonColors, whose name Java can't call) as compiled callers call them. */
public final class OutlinedButtonColors {
    private OutlinedButtonColors() {
    }

    public static ButtonColors colors(long container, long content, long disabledContainer, long disabledContent, Composer composer,
            int defaults) {
        return OutlinedButtonColorsKt.outlinedButtonColors(container, content, composer, 0);
    }
}
