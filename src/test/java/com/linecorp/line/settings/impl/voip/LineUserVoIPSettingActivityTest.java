/*
 * Robolectric test that reaches the VoIP settings screen through the settings entry intent for its
 * menu id. It then builds that activity with the same intent and checks the right-hand header
 * button of its first fragment. The button must show as an image with a spoken label rather than
 * as text.
 */
package com.linecorp.line.settings.impl.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import headerbutton.HeaderButtonPosition;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.common.view.header.HeaderButton;
import settings.SettingsPiecesTest;

@RunWith(RobolectricTestRunner.class)
public class LineUserVoIPSettingActivityTest {

    @Test
    public void theHeaderHelpButtonShowsTheIcon() {
        Intent next = SettingsPiecesTest.entryIntent(R.id.settings_voip);
        assertEquals(LineUserVoIPSettingActivity.class.getName(), next.getComponent().getClassName());
        LineUserVoIPSettingActivity activity = Robolectric.buildActivity(LineUserVoIPSettingActivity.class, next).setup().get();
        // Takes fragment index 0, so the activity's setup must have attached this settings
        // fragment first; an empty fragment list would throw here.
        LineUserVoIPSettingFragment fragment = (LineUserVoIPSettingFragment) activity.getSupportFragmentManager().getFragments().get(0);
        HeaderButton help = fragment.headerPresenter.getButton(HeaderButtonPosition.RIGHT);
        // Icon-only rendering means a drawable is set and visible while the text view is gone; the
        // content description is then the only label accessibility services can read.
        assertNotNull(help.imageView.getDrawable());
        assertEquals(View.VISIBLE, help.imageView.getVisibility());
        assertEquals(View.GONE, help.textView.getVisibility());
        assertEquals("Help button", help.getContentDescription().toString());
    }
}
