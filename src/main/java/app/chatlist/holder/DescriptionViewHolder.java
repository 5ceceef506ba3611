package app.chatlist.holder;

import android.view.View;
import android.widget.TextView;

import bindparams.ItemBindParams;

import java.util.Set;

import jp.quatenex.line.androib.R;

import kotlin.collections.ArraysKt;

import squarechat.ChatListItem;
import squarechat.DefaultChatItem;

import theme.ThemeApplier;

import themeelement.ThemeElement;

public final class DescriptionViewHolder extends ChatListViewHolder {
    public final TextView description;

    public DescriptionViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.default_description);
        findViewById.getClass();
        this.description = (TextView) findViewById;
    }

    @Override
    public final void reset() {
        super.reset();
        // A reused holder starts with the description hidden.
        this.description.setVisibility(View.GONE);
    }

    @Override
    public final void bind(ChatListItem item, ItemBindParams params) {
        DefaultChatItem chatItem = (DefaultChatItem) item;
        chatItem.getClass();
        // An empty last message shows the description and skips the message bind.
        if (chatItem.chat.lastMessage.length() == 0) {
            this.description.setVisibility(View.VISIBLE);
            return;
        }
        this.description.setVisibility(View.GONE);
        bindMessage(chatItem, false, params.keyword);
    }

    @Override
    public final void applyTheme(ThemeApplier themeApplier) {
        themeApplier.getClass();
        super.applyTheme(themeApplier);
        // The description is themed as sub text after the base theme is applied.
        Set elements = ArraysKt.toSet(ThemeElement.SUB_TEXT);
        themeApplier.apply(this.description, elements, null);
    }
}
