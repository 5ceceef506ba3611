/*
 * Robolectric tests cover the timeline write menu and its shadow outline. The first test reaches
 * the timeline from the main tab and opens the write popup. It checks that the popup's rows close
 * it and start the camera or the media picker, answering the picker through
 * UserProfileDecoTest.pickPhoto; the pick is then forwarded to the post screen. The second test
 * gives RoundedShadowOutlineProvider a 400x100 card and checks the inset, rounded outline it
 * produces.
 */
package zenratia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.linecorp.line.camera.LineMixCamera;
import com.linecorp.line.timeline.TimelineActivity;
import com.linecorp.line.timeline.write.TimelineWriteActivity;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.main.MainActivity;

import java.util.Arrays;

import userprofile.deco.ui.UserProfileDecoTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZenraTiaTest {

    @Test
    public void timelineWriteButtonShowsTheWriteMenuWhoseRowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_timeline).performClick();
        // The tab click only records an intent, so the timeline is built by hand from the intent
        // MainActivity started.
        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();

        View write = timeline.findViewById(R.id.timeline_write_button);
        write.performClick();
        PopupWindow popup = timeline.writeMenu.popupWindow;
        assertTrue(popup.isShowing());
        assertEquals(R.style.timeline_write_entry_menu_topright_anchor_animation, popup.getAnimationStyle());
        ViewGroup rows = popup.getContentView().findViewById(R.id.menu_item_container);
        // The menu has seven rows, and row 2 is Camera.
        assertEquals(7, rows.getChildCount());
        assertEquals("Camera", ((TextView) rows.getChildAt(2).findViewById(R.id.textView)).getText().toString());
        // Clicking the button again while the popup shows keeps the same PopupWindow.
        write.performClick();
        assertSame(popup, timeline.writeMenu.popupWindow);

        // A row click dismisses the popup before starting its screen, and the next button click
        // builds a new PopupWindow.
        rows.getChildAt(2).performClick();
        assertFalse(popup.isShowing());
        assertEquals(LineMixCamera.class.getName(), shadowOf(timeline).getNextStartedActivity().getComponent().getClassName());
        write.performClick();
        assertNotSame(popup, timeline.writeMenu.popupWindow);

        ((ViewGroup) timeline.writeMenu.popupWindow.getContentView().findViewById(R.id.menu_item_container)).getChildAt(4).performClick();
        // Row 4 of the new popup starts the media picker for result, and the picked URI then
        // reaches TimelineWriteActivity as its EXTRA_STREAM list.
        Uri photo = UserProfileDecoTest.pickPhoto(timeline);
        Intent post = shadowOf(timeline).getNextStartedActivity();
        assertEquals(TimelineWriteActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(Arrays.asList(photo), post.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void menuShadowIsNarrowedToMostOfTheCardWithRoundCorners() {
        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class).setup().get();
        View card = new View(timeline);
        ColorDrawable background = new ColorDrawable(0xFFFFFFFF);
        // The card is never laid out, so the 400x100 size can reach the provider only through the
        // background's bounds.
        background.setBounds(0, 0, 400, 100);
        card.setBackground(background);
        Outline outline = new Outline();
        new RoundedShadowOutlineProvider(timeline).getOutline(card, outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        // From a 400-wide card the outline keeps x 30 to 370, cutting 30 from each side so that
        // 340 of 400 remains, at full height.
        assertEquals(new Rect(30, 0, 370, 100), rect);
        // The corner radius must equal the menu's shadow-radius dimension resource.
        assertEquals(timeline.getResources().getDimension(R.dimen.timeline_write_entry_menu_shadow_radius), outline.getRadius(), 0.01f);
    }
}
