/*
 * Opens calendar onboarding from a group room's "Events" menu entry and checks that it has exactly
 * two pages. The first next click moves the title from the first page to the second, and the
 * second click finishes the activity instead of showing a third page.
 */
package calendar.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.chathistory.ChatRooms;
import jp.quatenex.line.androib.model.ChatData;

@RunWith(RobolectricTestRunner.class)
public class CalendarOnboardingActivityTest {

    @Test
    public void nextGoesThroughBothPagesThenCloses() {
        // The menu helper's returned intent is used directly to build the onboarding activity.
        Intent intent = ChatRooms.menu(ChatRooms.open("c1", ChatData.TYPE_GROUP, "u0self", "u1"), "Events");
        CalendarOnboardingActivity activity = Robolectric.buildActivity(CalendarOnboardingActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.calendar_onboarding_title);
        assertEquals("Plan together", title.getText().toString());
        activity.findViewById(R.id.calendar_onboarding_next).performClick();
        assertEquals("Never miss a date", title.getText().toString());
        // On the last page the same button closes the screen instead of advancing.
        activity.findViewById(R.id.calendar_onboarding_next).performClick();
        assertTrue(activity.isFinishing());
    }
}
