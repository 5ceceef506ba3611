/*
 * Applies a popup button's look to a TextView: the text color always, the background only when one
 * is set.
 */
package popup;

import android.widget.TextView;

/** A popup button's look. */
public final class ChatContentFileFacade {
    /**
     * A color resource id, resolved against the button's own context when applied.
     */
    public final int textColor;
    /**
     * A drawable resource id; null keeps the button's current background.
     */
    public final Integer background;

    public ChatContentFileFacade(int textColor, Integer background) {
        this.textColor = textColor;
        this.background = background;
    }

    public void applyTo(TextView button) {
        button.setTextColor(button.getContext().getColor(textColor));
        if (background != null) {
            button.setBackgroundResource(background);
        }
    }
}
