/*
 * Robolectric tests of accessibility behaviour. In the first test, a placed sticker's bounding box
 * deletes the sticker on click only once touch exploration is on. In the second,
 * setCommonButtonDescription adds a button suffix only to views that are clickable.
 */
package accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.linecorp.line.media.editor.MediaEditorActivity;

import jp.quatenex.line.androib.R;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityHelperTest {

    /**
     * Builds and starts the editor, then clicks the first sticker-list entry, which the test
     * expects to place a sticker with a bounding box.
     */
    private static MediaEditorActivity editorWithASticker() {
        MediaEditorActivity editor = Robolectric.buildActivity(MediaEditorActivity.class).setup().get();
        ((ViewGroup) editor.findViewById(R.id.editor_sticker_list)).getChildAt(0).performClick();
        return editor;
    }

    @Test
    public void theStickerBoxDeletesOnActivationOnlyWithTouchExploration() {
        Context context = RuntimeEnvironment.getApplication();
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The helper singleton caches the manager, so it is set to null before and after this test
        // to stop a manager cached elsewhere from being reused.
        AccessibilityHelper.INSTANCE.accessibilityManager = null;
        shadowOf(manager).setEnabled(true);
        // With accessibility on but touch exploration off, performClick must return false, meaning
        // no click listener ran on the box.
        assertFalse(editorWithASticker().findViewById(R.id.bounding_line).performClick());
        shadowOf(manager).setTouchExplorationEnabled(true);
        // A fresh editor is built after enabling touch exploration, so its box is set up while
        // that flag is on.
        MediaEditorActivity editor = editorWithASticker();
        editor.findViewById(R.id.bounding_line).performClick();
        // The click now removes the placed sticker, leaving the field null.
        assertNull(editor.placedSticker);
        AccessibilityHelper.INSTANCE.accessibilityManager = null;
    }

    @Test
    public void aClickableImageIsCalledAButtonANonClickableOneKeepsItsText() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView image = new ImageView(context);
        image.setClickable(true);
        // The same text gains a suffix only while the view is clickable: "Close" becomes "Close
        // button", and after setClickable(false) it stays "Close".
        AccessibilityHelper.setCommonButtonDescription(image, "Close");
        assertEquals("Close button", image.getContentDescription());
        image.setClickable(false);
        AccessibilityHelper.setCommonButtonDescription(image, "Close");
        assertEquals("Close", image.getContentDescription());
    }
}
