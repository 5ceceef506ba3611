/*
 * A header button that lays an image and a text label centered over each other in a FrameLayout
 * and shows only one of them at a time. The drawable is only stored until refresh applies it.
 */
package jp.quatenex.line.androib.common.view.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** A button of the header. */
public class HeaderButton extends FrameLayout {
    public final ImageView imageView;
    public final TextView textView;
    private Drawable drawable;

    public HeaderButton(Context context) {
        super(context);
        imageView = new ImageView(context);
        textView = new TextView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    public void setButtonImageViewDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * A set drawable shows the image and hides the text; with no drawable the text shows instead.
     * Before the first refresh both views are visible.
     */
    public void refresh() {
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
        textView.setVisibility(drawable == null ? View.VISIBLE : View.GONE);
    }
}
