/*
 * Two chat kinds, CHAT and THREAD, returned by SquareChatUtils.getChatCategory.
 */
package com.linecorp.square.chat;

public enum SquareChatCategory {
    CHAT,
    THREAD
}
