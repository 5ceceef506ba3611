package com.linecorp.line.media.picker.config;

/** What the picker is for. */
public enum PickerMode {
    NORMAL,
    ALBUM
}
