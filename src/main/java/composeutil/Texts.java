/*
 * Forwards a Java call shaped like compiled material3 Text to TextsKt.text, which Java can call.
 * Every argument passes through in order; only the defaults mask is rewritten.
 */
package composeutil;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/** Java's way to material3's Text (compiled as Text-Nvy7gAk, which Java can't call). */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Keeps bits 0 to 4, drops bit 5 and moves every higher bit down one place, so that bit n
        // then refers to TextsKt.text's nth parameter, for example bit 5 to fontWeight; defaults
        // 0x62 becomes 0x22.
        int mask = (defaults & 0x1F) | ((defaults >>> 1) & ~0x1F);
        // Both changed masks go as 0, so the callee compares every argument itself instead of
        // relying on change bits from the caller.
        TextsKt.text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, 0, 0, mask);
    }
}
