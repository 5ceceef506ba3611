package com.linecorp.line.media.picker.config;

/** What the picker is for: ALBUM adds to a shared album, NORMAL picks media to send or post. */
public enum PickerMode {
    NORMAL,
    ALBUM
}
