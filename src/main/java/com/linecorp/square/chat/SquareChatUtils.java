package com.linecorp.square.chat;

/** Square chat ids: a thread's id starts with "t", any other square chat's with "m". */
public final class SquareChatUtils {
    private SquareChatUtils() {
    }

    public static SquareChatCategory getChatCategory(String chatId) {
        return chatId != null && chatId.startsWith("t") ? SquareChatCategory.THREAD : SquareChatCategory.CHAT;
    }
}
