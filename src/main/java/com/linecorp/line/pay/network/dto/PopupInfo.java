/*
 * Immutable title and message of a popup, fixed at construction.
 */
package com.linecorp.line.pay.network.dto;

public final class PopupInfo {
    public final String title;
    public final String message;

    public PopupInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
