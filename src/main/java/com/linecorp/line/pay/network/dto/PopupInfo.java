package com.linecorp.line.pay.network.dto;

/** A notice the pay server asks the app to show. */
public final class PopupInfo {
    public final String title;
    public final String message;

    public PopupInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
