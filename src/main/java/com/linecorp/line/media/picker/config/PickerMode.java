/*
 * Picker modes; MediaPickerActivity falls back to NORMAL when the intent has none.
 */
package com.linecorp.line.media.picker.config;

public enum PickerMode {
    NORMAL,
    ALBUM
}
