/*
 * Immutable holder for one chat's fields, which are set once in the constructor and read through
 * getters. The member list is kept as a single comma-separated string and split again on every
 * read. The TYPE_ constants give the values used for type, and the constructor does not check it.
 */
package jp.quatenex.line.androib.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A row of the chat table. */
public final class ChatData {
    public static final int TYPE_USER = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_FAKE = 2;

    private final String chatId;
    private final String name;
    private final int type;
    /**
     * Comma-separated member ids; it must not be null, since getMemberMids calls isEmpty on it.
     */
    private final String memberMids;
    private final String lastMessage;
    private final String lastMessageId;
    private final long lastCreatedTime;
    private final int messageCount;
    private final boolean notificationEnabled;
    private final String notificationText;
    private final String bgm;

    public ChatData(String chatId, String name, int type, String memberMids, String lastMessage, String lastMessageId, long lastCreatedTime,
        int messageCount, boolean notificationEnabled, String notificationText, String bgm) {
        this.chatId = chatId;
        this.name = name;
        this.type = type;
        this.memberMids = memberMids;
        this.lastMessage = lastMessage;
        this.lastMessageId = lastMessageId;
        this.lastCreatedTime = lastCreatedTime;
        this.messageCount = messageCount;
        this.notificationEnabled = notificationEnabled;
        this.notificationText = notificationText;
        this.bgm = bgm;
    }

    public String getChatId() {
        return chatId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public List<String> getMemberMids() {
        // Example: "a,b" gives [a, b], and "" gives an empty list. split drops trailing empty
        // parts, so "a," gives [a]. The list from Arrays.asList is fixed-size, and a new one is
        // made on each call.
        return memberMids.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(memberMids.split(","));
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public long getLastCreatedTime() {
        return lastCreatedTime;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public String getBgm() {
        return bgm;
    }
}
