/*
 * A dialog button's label and style, serializable so it can travel inside parcelable dialog data.
 */
package popup;

import java.io.Serializable;

public final class DialogButton implements Serializable {
    public final String label;
    public final ButtonStyle style;

    public DialogButton(String label, ButtonStyle style) {
        this.label = label;
        this.style = style;
    }
}
