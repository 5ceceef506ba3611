/*
 * Drives a Header by setting its title text and managing at most one HeaderButton per position,
 * kept in an EnumMap. Every setter goes through obtainButton, which creates and adds the button on
 * first use. A position's button therefore exists once any setter has touched it.
 */
package jp.quatenex.line.androib.common.view.header;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

import accessibility.AccessibilityHelper;
import headerbutton.HeaderButtonPosition;

/** Sets a screen's header. */
public class HeaderPresenter {
    public final Header header;
    private final Map<HeaderButtonPosition, HeaderButton> buttons = new EnumMap<>(HeaderButtonPosition.class);

    public HeaderPresenter(Header header) {
        this.header = header;
    }

    public void setTitle(String title) {
        header.getTitleTextView().setText(title);
    }

    public HeaderButton getButton(HeaderButtonPosition position) {
        // Null until a setter has created the button for this position.
        return buttons.get(position);
    }

    private HeaderButton obtainButton(HeaderButtonPosition position) {
        HeaderButton button = buttons.get(position);
        if (button == null) {
            button = new HeaderButton(header.getContext());
            // Each new button is placed at the end, centered vertically and filling the header's
            // height.
            header.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
            buttons.put(position, button);
        }
        return button;
    }

    public void setButtonVisible(HeaderButtonPosition position, boolean visible, boolean animate) {
        obtainButton(position).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setButtonLabel(HeaderButtonPosition position, int labelRes) {
        HeaderButton button = obtainButton(position);
        button.setText(header.getContext().getString(labelRes));
        // refresh shows the text when no drawable is set, and the same resource supplies the
        // accessibility description.
        button.refresh();
        AccessibilityHelper.setContentDescriptionFromRes(button, labelRes);
    }

    public void setButtonClickListener(HeaderButtonPosition position, View.OnClickListener listener) {
        obtainButton(position).setOnClickListener(listener);
    }
}
