package groupprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.quatenex.line.androib.R;

@RunWith(RobolectricTestRunner.class)
public class GroupProfileActivityTest {
    @Test
    public void theHeaderShowsTheStatusAndItsCoverOpensAndChanges() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupProfileActivity.class)
                .putExtra(GroupProfileActivity.EXTRA_NAME, "Climbers")
                .putExtra(GroupProfileActivity.EXTRA_STATUS, "Saturday at ten")
                .putExtra(GroupProfileActivity.EXTRA_COVER, "content://covers/1");
        GroupProfileActivity activity = Robolectric.buildActivity(GroupProfileActivity.class, intent).setup().get();
        assertEquals("Saturday at ten", ((TextView) activity.findViewById(R.id.group_profile_status)).getText().toString());

        activity.findViewById(R.id.group_profile_cover_image).performClick();
        assertEquals("content://covers/1", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.group_profile_cover_image).performLongClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.group_profile_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
