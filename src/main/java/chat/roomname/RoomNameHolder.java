package chat.roomname;

import android.view.View;
import android.widget.TextView;

import bindstate.BindState;

import chatitem.ChatItemBinder;

import chatlist.ChatListItem;

import kotlin.collections.SetsKt;

import java.util.Set;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.util.Views;

import theme.ThemeApplier;

import themekeys.ThemeElements;

/**
 * Binds a chat room's name into R.id.name.
 */
public class RoomNameHolder<ITEM extends ChatListItem> implements ChatItemBinder<ITEM> {
    public final TextView nameView;

    public RoomNameHolder(View view) {
        this.nameView = (TextView) Views.findView(view, R.id.name);
    }

    @Override
    public final void hide() {
        this.nameView.setVisibility(View.GONE);
    }

    @Override
    public void bind(ITEM item, BindState bindState) {
        item.getClass();
        bindName(item);
    }

    @Override
    public final void applyStyle(ThemeApplier textStyle) {
        textStyle.getClass();
        Set set = SetsKt.setOf(ThemeElements.ROOM_NAME);
        ThemeApplier.Companion companion = ThemeApplier.Companion;
        textStyle.apply(this.nameView, set, null);
    }

    public final void bindName(ChatListItem item) {
        // The room name must not be null. An empty name shows the fallback label.
        item.getClass();
        // rooms without a name fall back to the "no member" label
        this.nameView.setText(item.getRoom().name.length() == 0 ? this.nameView.getContext().getString(R.string.chatlist_no_member_room_name) : item.getRoom().name);
        // This shows the name again after an earlier hide().
        this.nameView.setVisibility(View.VISIBLE);
    }
}
