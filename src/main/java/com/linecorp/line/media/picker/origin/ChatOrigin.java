/*
 * Serializable holder of the chat id MediaPickerActivity reads from its intent.
 */
package com.linecorp.line.media.picker.origin;

import java.io.Serializable;

public final class ChatOrigin implements Serializable {
    public final String chatId;

    public ChatOrigin(String chatId) {
        this.chatId = chatId;
    }
}
