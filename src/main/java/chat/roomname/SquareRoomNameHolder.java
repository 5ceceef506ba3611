package chat.roomname;

import android.view.View;
import android.widget.TextView;

import bindstate.BindState;

import chatlist.ChatListItem;
import chatlist.SquareChatListItem;

import jp.quatenex.line.androib.R;

public final class SquareRoomNameHolder extends RoomNameHolder {
    /**
     * The colour is set once here, and bind never changes it.
     */
    public SquareRoomNameHolder(View view, int colorResId) {
        super(view);
        TextView textView = this.nameView;
        textView.setTextColor(textView.getContext().getColor(colorResId));
    }

    @Override
    public final void bind(ChatListItem item, BindState bindState) {
        // Items that are not SquareChatListItem throw ClassCastException.
        SquareChatListItem squareItem = (SquareChatListItem) item;
        squareItem.getClass();
        // Any status other than NORMAL shows the empty-room message instead of the name.
        if (squareItem.status == SquareChatListItem.Status.NORMAL) {
            bindName(squareItem);
            return;
        }
        this.nameView.setText(this.nameView.getContext().getString(R.string.square_chatroom_systemmsg_emptyroom));
        this.nameView.setVisibility(View.VISIBLE);
    }
}
