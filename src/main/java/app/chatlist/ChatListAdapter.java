/*
 * Holds the chat-list rows and binds each to a holder chosen by item type. Square items get a
 * member-count holder with a square-styled name binder, and other items get a description holder
 * with a plain room-name binder. setItems replaces the whole list and the search keyword used when
 * binding, then redraws everything. Clicks report the row's chat id to the listener, and long
 * clicks report the chat id and room name.
 */
package app.chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chatlist.holder.ChatListViewHolder;
import app.chatlist.holder.DescriptionViewHolder;
import app.chatlist.holder.MemberCountViewHolder;

import bindparams.ItemBindParams;

import bindstate.BindState;

import chat.roomname.RoomNameHolder;
import chat.roomname.SquareRoomNameHolder;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androib.R;

import squarechat.ChatListItem;
import squarechat.SquareChatItem;

import theme.ThemeApplier;

/** The rows of the chat list. */
public final class ChatListAdapter extends RecyclerView.Adapter<ChatListViewHolder> {
    private static final int TYPE_CHAT = 0;
    private static final int TYPE_SQUARE = 1;

    public interface Listener {
        void onChatClick(String chatId);

        void onChatLongClick(String chatId, String name);
    }

    private final List<ChatListItem> items = new ArrayList<>();
    private final Listener listener;
    private final ThemeApplier themeApplier = new ThemeApplier();
    private final BindState bindState = new BindState(false);
    /**
     * Replaced on each setItems so bound rows see the current keyword; the keyword is null before
     * the first call.
     */
    private ItemBindParams params = new ItemBindParams(null);

    public ChatListAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setItems(List<ChatListItem> newItems, String keyword) {
        items.clear();
        items.addAll(newItems);
        params = new ItemBindParams(keyword);
        // Full redraw, with no per-row diff.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Must match the types checked in onCreateViewHolder; anything that is not a
        // SquareChatItem is a plain chat row.
        return items.get(position) instanceof SquareChatItem ? TYPE_SQUARE : TYPE_CHAT;
    }

    @Override
    public ChatListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list_row, parent, false);
        ChatListViewHolder holder;
        if (viewType == TYPE_SQUARE) {
            holder = new MemberCountViewHolder(view, false);
            holder.nameBinder = new SquareRoomNameHolder(view, R.color.square_room_name);
        } else {
            holder = new DescriptionViewHolder(view);
            holder.nameBinder = new RoomNameHolder<chatlist.ChatListItem>(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ChatListViewHolder holder, int position) {
        ChatListItem item = items.get(position);
        final chatlist.ChatListItem row = (chatlist.ChatListItem) item;
        // Clears the subtitle first, so a recycled holder shows no text from its previous row if
        // bind leaves it unset.
        holder.reset();
        holder.nameBinder.bind(row, bindState);
        holder.bind(item, params);
        holder.applyTheme(themeApplier);
        holder.nameBinder.applyStyle(themeApplier);
        // Listeners are set on every bind, so a recycled view reports the current row's chat id.
        holder.view.setOnClickListener(v -> listener.onChatClick(row.chatId));
        holder.view.setOnLongClickListener(v -> {
            listener.onChatLongClick(row.chatId, row.getRoom().name);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
