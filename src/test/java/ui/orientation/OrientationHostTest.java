package ui.orientation;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jp.quatenex.line.androib.R;

@RunWith(RobolectricTestRunner.class)
public class OrientationHostTest {

    @Test
    public void rotatingReappliesTheSheetTopMargin() {
        ActivityController<OrientationHost> controller = Robolectric.buildActivity(OrientationHost.class).setup();
        OrientationHost host = controller.get();
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) host.binding.sheetView.getLayoutParams();
        assertEquals(host.getResources().getDimensionPixelSize(R.dimen.userprofile_bottom_sheet_top_margin), lp.topMargin);
        assertEquals(24, lp.topMargin);
    }
}
