package ui.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import component.AccountSettingsProvider;
import insets.Insets;
import insets.ScaledInsets;
import profile.ServiceConstants;

@RunWith(RobolectricTestRunner.class)
public class TextHelperTest {

    @Test
    public void seeMoreKeepsTheFirstLinesAndItsLabelIsASmallerLink() {
        Context context = RuntimeEnvironment.getApplication();
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(120, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setText("one two three four five six seven eight nine ten eleven twelve");
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 120, view.getMeasuredHeight());
        String firstLine = view.getText().subSequence(0, view.getLayout().getLineEnd(0)).toString();
        boolean[] tapped = {false};

        TextHelperKt.appendSeeMore(view, "See more", () -> tapped[0] = true, 2);

        assertEquals(firstLine + "\nSee more", view.getText().toString());
        Spanned text = (Spanned) view.getText();
        SeeMoreSpan[] links = text.getSpans(0, text.length(), SeeMoreSpan.class);
        assertEquals(text.length() - 8, text.getSpanStart(links[0]));
        assertEquals(0.8f, text.getSpans(0, text.length(), RelativeSizeSpan.class)[0].getSizeChange(), 0f);
        links[0].onClick(view);
        assertTrue(tapped[0]);
    }

    @Test
    public void profileNamesAndInsets() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", TextHelperKt.getProfileName(context));
        assertFalse(TextHelperKt.isProfileName(context, ""));
        AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).getProfile().name = "Aki";
        assertTrue(TextHelperKt.isProfileName(context, "Aki"));
        assertEquals(new ScaledInsets(2, 4, 6, 8), TextHelperKt.scaleInsets(new Insets(1, 2, 3, 4), 2));
        assertEquals(new ScaledInsets(0, 0, 0, 0), TextHelperKt.scaleInsets(null, 2));
    }
}
