package calendar.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.quatenex.line.androib.R;

@RunWith(RobolectricTestRunner.class)
public class CalendarOnboardingActivityTest {

    @Test
    public void nextGoesThroughBothPagesThenCloses() {
        CalendarOnboardingActivity activity = Robolectric.buildActivity(CalendarOnboardingActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.calendar_onboarding_title);
        assertEquals("Plan together", title.getText().toString());
        activity.findViewById(R.id.calendar_onboarding_next).performClick();
        assertEquals("Never miss a date", title.getText().toString());
        activity.findViewById(R.id.calendar_onboarding_next).performClick();
        assertTrue(activity.isFinishing());
    }
}
