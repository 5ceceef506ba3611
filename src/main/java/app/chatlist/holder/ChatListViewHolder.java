/*
 * Base row holder that owns the last-message subtitle view. It clears the subtitle on reset,
 * themes it as sub-text, and can fill it with the chat's last message with a search match in bold.
 * Subclasses supply bind, and the adapter sets nameBinder.
 */
package app.chatlist.holder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindparams.ItemBindParams;

import chatitem.ChatItemBinder;

import jp.quatenex.line.androib.R;

import kotlin.collections.ArraysKt;

import squarechat.ChatListItem;

import theme.ThemeApplier;

import themeelement.ThemeElement;

/** A row of the chat list. */
public abstract class ChatListViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final TextView subtitle;
    /**
     * Set by the adapter after construction; null until then.
     */
    public ChatItemBinder nameBinder;

    public ChatListViewHolder(View view) {
        super(view);
        this.view = view;
        this.subtitle = view.findViewById(R.id.last_message);
    }

    public void reset() {
        setSubtitle("");
    }

    public abstract void bind(ChatListItem item, ItemBindParams params);

    public void applyTheme(ThemeApplier themeApplier) {
        themeApplier.apply(subtitle, ArraysKt.toSet(ThemeElement.SUB_TEXT), null);
    }

    public final void bindMessage(ChatListItem item, boolean expanded, String keyword) {
        String message = item.getChat().lastMessage;
        SpannableString text = new SpannableString(message);
        // Example: message "see you soon" with keyword "you" gives start 4 and bolds characters 4
        // to 7. Only the first, case-sensitive match is marked, and a null or empty keyword marks
        // none.
        int start = keyword == null || keyword.isEmpty() ? -1 : message.indexOf(keyword);
        if (start >= 0) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        subtitle.setMaxLines(expanded ? 2 : 1);
        subtitle.setText(text);
    }

    public final void setSubtitle(String text) {
        subtitle.setText(text);
    }
}
