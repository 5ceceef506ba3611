package composeutil;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

/** Compose's Image of an ImageVector as compiled callers call it, less its content scale, alpha and colour filter. */
public final class Images {
    private Images() {
    }

    public static void image(ImageVector vector, String description, Modifier modifier, Alignment alignment, Composer composer,
            int changed, int defaults) {
        ImageKt.Image(vector, description, modifier, alignment != null ? alignment : Alignment.Companion.getCenter(),
                ContentScale.Companion.getFit(), 1f, null, composer, 0, 0);
    }
}
