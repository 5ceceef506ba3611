/*
 * Robolectric test of the notes home screen's error view in two cases. A plain intent with no chat
 * makes loading fail and shows the error icon and message. Opening notes from a group chat's Notes
 * menu, when that chat has no posts, shows the empty image and the no-posts text.
 */
package com.linecorp.line.note.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.chathistory.ChatRooms;
import jp.quatenex.line.androib.model.ChatData;
import ui.error.ErrorRetryView;

@RunWith(RobolectricTestRunner.class)
public class NoteHomeActivityTest {

    /**
     * The error view is found as the first child of the content root, so the helper depends on
     * that layout order.
     */
    private static ErrorRetryView open(Intent intent) {
        NoteHomeActivity activity = Robolectric.buildActivity(NoteHomeActivity.class, intent).setup().get();
        return (ErrorRetryView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void noPostsShowTheNoItemImageAndAFailedLoadTheErrorIcon() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteHomeActivity.class);
        ErrorRetryView failed = open(intent);
        assertEquals(R.drawable.gr_error_icon, shadowOf(failed.errorImage.getDrawable()).getCreatedFromResId());
        assertEquals("Couldn't load the posts.", failed.errorText.getText().toString());

        // The group chat includes the current user and u1, and its Notes menu entry provides the
        // intent.
        ErrorRetryView empty = open(ChatRooms.menu(ChatRooms.open("c1", ChatData.TYPE_GROUP, "u0self", "u1"), "Notes"));
        assertEquals(R.drawable.zeropage_img_none04, shadowOf(empty.errorImage.getDrawable()).getCreatedFromResId());
        assertEquals("No posts yet", empty.errorText.getText().toString());
    }
}
