package d3;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** material3's outlined button colours (ButtonDefaults.outlinedButtonColors, whose name Java can't call) as compiled callers call them. */
public final class v0_2 {
    private v0_2() {
    }

    public static ButtonColors b(long container, long content, long disabledContainer, long disabledContent, Composer composer,
            int defaults) {
        return OutlinedButtonColorsKt.outlinedButtonColors(container, content, composer, 0);
    }
}
