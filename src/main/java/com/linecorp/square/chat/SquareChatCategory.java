package com.linecorp.square.chat;

/** What a square chat is: a chat of a square, or a thread within one. */
public enum SquareChatCategory {
    CHAT,
    THREAD
}
