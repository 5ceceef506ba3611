package app.chatlist.holder;

import android.view.View;

import bindparams.ItemBindParams;

import jp.quatenex.line.androib.R;

import squarechat.ChatListItem;
import squarechat.ChatSummary;
import squarechat.SquareChatItem;

import timeformat.TimeFormatter;

public final class MemberCountViewHolder extends ChatListViewHolder {
    public final boolean expanded;

    public MemberCountViewHolder(View view, boolean expanded) {
        super(view);
        this.expanded = expanded;
    }

    @Override
    public final void bind(ChatListItem item, ItemBindParams params) {
        SquareChatItem chatItem = (SquareChatItem) item;
        chatItem.getClass();
        ChatSummary chat = chatItem.chat;
        // Order matters: the message display wins, then a full room, then the last-message time,
        // else an empty subtitle.
        if (chatItem.showMessage) {
            bindMessage(chatItem, this.expanded, params.keyword);
            return;
        }
        // A member count at or above the maximum shows the full-room text, never the time.
        if (chatItem.memberCount >= chatItem.maxMemberCount) {
            String string = this.view.getContext().getString(R.string.square_chatlist_max_member_desc);
            string.getClass();
            setSubtitle(string);
            return;
        }
        // A non-empty message with a null time falls through to an empty subtitle.
        if (chat.lastMessage.length() > 0) {
            Long time = chat.lastMessageTime;
            if (time != null) {
                time.getClass();
                long longValue = time;
                String text = "-";
                // A time of zero or less shows "-" without calling the formatter.
                if (longValue > 0L) {
                    try {
                        String formatted = TimeFormatter.format(longValue);
                        formatted.getClass();
                        text = formatted;
                    } catch (IllegalArgumentException e) {
                        // keeps "-" when the time can't be formatted
                    }
                }
                setSubtitle(text);
                return;
            }
        }
        setSubtitle("");
    }
}
