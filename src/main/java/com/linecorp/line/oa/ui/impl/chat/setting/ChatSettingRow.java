/*
 * Static, non-instantiable Java entry point that forwards a title, click handler and composer to
 * the ItemRow composable.
 */
package com.linecorp.line.oa.ui.impl.chat.setting;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ChatSettingRow {
    private ChatSettingRow() {
    }

    public static void ItemRow(int changed, Function0 onClick, Composer composer, String title) {
        ChatSettingRowsKt.ItemRow(title, onClick, composer, 0);
    }
}
