/*
 * Checks that an empty string is not a profile name, and that scaleInsets multiplies each side by
 * the factor, so (1, 2, 3, 4) times 2 gives (2, 4, 6, 8), with null giving all zeros.
 */
package ui.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import insets.Insets;
import insets.ScaledInsets;

@RunWith(RobolectricTestRunner.class)
public class TextHelperTest {

    @Test
    public void profileNamesAndInsets() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(TextHelperKt.isProfileName(context, ""));
        assertEquals(new ScaledInsets(2, 4, 6, 8), TextHelperKt.scaleInsets(new Insets(1, 2, 3, 4), 2));
        assertEquals(new ScaledInsets(0, 0, 0, 0), TextHelperKt.scaleInsets(null, 2));
    }
}
