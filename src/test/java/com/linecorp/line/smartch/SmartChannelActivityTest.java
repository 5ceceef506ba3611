/*
 * Robolectric tests of the smart channel birthday card, seeded through the smart channel server
 * with a five-line message and a link. The first test checks the collapsed message with its "See
 * more" link, the expansion, opening the link and closing the card. The second checks a rich
 * card's standby controls and turning birthday cards off from the more menu. Each test seeds the
 * server before opening the activity.
 */
package com.linecorp.line.smartch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import bririnex.birthday.BirthdayCardContent;
import component.AccountSettingsProvider;
import jp.quatenex.line.androib.R;
import smartchannel.SmartChannelServer;
import ui.text.SeeMoreSpan;

@RunWith(RobolectricTestRunner.class)
public class SmartChannelActivityTest {

    /**
     * Seeds one birthday card whose message has five lines and whose link is a gift page. The rich
     * flag selects the card layout under test.
     */
    private static SmartChannelServer offer(boolean rich) {
        SmartChannelServer server = AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), SmartChannelServer.KEY);
        server.setBirthdayCard(new BirthdayCardContent("Happy\nbirthday\nto\nyou\nAki", "Aki's birthday", null, null, "https://gift.example/aki"));
        server.setRich(rich);
        return server;
    }

    /**
     * Idling the main looper lets work the activity posts during setup run before the test reads
     * its views.
     */
    private static SmartChannelActivity open() {
        SmartChannelActivity activity = Robolectric.buildActivity(SmartChannelActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theCardShowsItsMessageOpensItsPageAndCloses() {
        SmartChannelServer server = offer(false);
        SmartChannelActivity activity = open();
        TextView message = activity.findViewById(R.id.smart_ch_rich_content_birthday_message);
        // Collapsed, only the first two of the five lines show, followed by "See more".
        assertEquals("Happy\nbirthday\nSee more", message.getText().toString());
        Spanned shown = (Spanned) message.getText();
        SeeMoreSpan link = shown.getSpans(0, shown.length(), SeeMoreSpan.class)[0];
        // "See more" is 8 characters, so a span starting at length minus 8 covers exactly that
        // suffix and nothing of the message.
        assertEquals(shown.length() - 8, shown.getSpanStart(link));
        // The link text is drawn at 0.8 of the normal size; the delta of 0f requires an exact
        // match.
        assertEquals(0.8f, shown.getSpans(0, shown.length(), RelativeSizeSpan.class)[0].getSizeChange(), 0f);
        // Clicking the link replaces the collapsed text with all five lines.
        link.onClick(message);
        assertEquals("Happy\nbirthday\nto\nyou\nAki", message.getText().toString());

        ((View) message.getParent()).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://gift.example/aki", shadowOf(activity).getNextStartedActivity().getDataString());

        // Closing hides the whole container and records exactly one closed card on the server.
        activity.findViewById(R.id.smart_ch_close).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.smart_ch_container).getVisibility());
        assertEquals(1, server.getClosedCards().size());
    }

    @Test
    public void aRichCardSwapsItsStandbyButtonsWhenOpenedAndMoreCanStopTheCards() {
        SmartChannelServer server = offer(true);
        SmartChannelActivity activity = open();
        // Before it is opened, a rich card shows its standby close button while the regular close
        // button stays gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.smart_ch_close_standby).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.smart_ch_close).getVisibility());

        ((View) activity.findViewById(R.id.smart_ch_close).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.smart_ch_close_standby).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.smart_ch_more).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.smart_ch_rich_content_birthday_initial_scrapable_image).getVisibility());

        // The more menu asks for confirmation; accepting it turns birthday cards off on the server
        // and hides the container.
        activity.findViewById(R.id.smart_ch_more).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(server.getBirthdayCardsEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.smart_ch_container).getVisibility());
    }
}
