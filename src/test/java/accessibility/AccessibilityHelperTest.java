package accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityHelperTest {

    @Test
    public void activeOnlyWithTouchExploration() {
        Context context = RuntimeEnvironment.getApplication();
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        AccessibilityHelper.INSTANCE.accessibilityManager = null;
        shadowOf(manager).setEnabled(true);
        assertFalse(AccessibilityHelper.INSTANCE.isAccessibilityActive());
        shadowOf(manager).setTouchExplorationEnabled(true);
        assertTrue(AccessibilityHelper.INSTANCE.isAccessibilityActive());
    }

    @Test
    public void aClickableImageKeepsItsTextOtherViewsAreCalledButtons() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView image = new ImageView(context);
        image.setClickable(true);
        AccessibilityHelper.setCommonButtonDescription(image, "Close");
        assertEquals("Close", image.getContentDescription());
        image.setClickable(false);
        AccessibilityHelper.setCommonButtonDescription(image, "Close");
        assertEquals("Close button", image.getContentDescription());
        TextView text = new TextView(context);
        AccessibilityHelper.setCommonButtonDescription(text, "Send");
        assertEquals("Send button", text.getContentDescription());
    }
}
