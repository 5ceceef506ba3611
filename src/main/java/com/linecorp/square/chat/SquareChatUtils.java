/*
 * Classifies a chat id as THREAD when it starts with "t"; null and every other id give CHAT.
 */
package com.linecorp.square.chat;

public final class SquareChatUtils {
    private SquareChatUtils() {
    }

    public static SquareChatCategory getChatCategory(String chatId) {
        return chatId != null && chatId.startsWith("t") ? SquareChatCategory.THREAD : SquareChatCategory.CHAT;
    }
}
