package com.linecorp.square.chat;

/** What a square chat is. */
public enum SquareChatCategory {
    CHAT,
    THREAD
}
