/*
 * Lays out one settings row in which the title takes the remaining width and an arrow icon sits at
 * the end, with the whole row clickable.
 */
package com.linecorp.line.oa.ui.impl.chat.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chatsetting.ListArrowIconContent
import chatsetting.TextContent

/** A clickable settings row. */
@Composable
fun ItemRow(title: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the title box absorb the free width, pushing the arrow to the end.
        Box(Modifier.weight(1f)) { TextContent(title).invoke(currentComposer, 0) }
        ListArrowIconContent().invoke(currentComposer, 0)
    }
}
