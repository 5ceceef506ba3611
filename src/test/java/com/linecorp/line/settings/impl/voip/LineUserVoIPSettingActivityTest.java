package com.linecorp.line.settings.impl.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import headerbutton.HeaderButtonPosition;
import jp.quatenex.line.androib.common.view.header.HeaderButton;

@RunWith(RobolectricTestRunner.class)
public class LineUserVoIPSettingActivityTest {

    @Test
    public void theHeaderHelpButtonShowsTheIcon() {
        LineUserVoIPSettingActivity activity = Robolectric.buildActivity(LineUserVoIPSettingActivity.class).setup().get();
        LineUserVoIPSettingFragment fragment = (LineUserVoIPSettingFragment) activity.getSupportFragmentManager().getFragments().get(0);
        HeaderButton help = fragment.headerPresenter.getButton(HeaderButtonPosition.RIGHT);
        assertNotNull(help.imageView.getDrawable());
        assertEquals(View.VISIBLE, help.imageView.getVisibility());
        assertEquals(View.GONE, help.textView.getVisibility());
        assertEquals("Help button", help.getContentDescription().toString());
    }
}
