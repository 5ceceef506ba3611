/*
 * A pair of container and content colors, with two preset pairs and an UNSPECIFIED pair.
 */
package com.linecorp.line.compose.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class ColorSet(val container: Color, val content: Color) {
    object Presets {
        @JvmStatic
        fun primary(composer: Composer) = ColorSet(Color(0xFF2F6FDE), Color.White)

        @JvmStatic
        fun secondary(composer: Composer) = ColorSet(Color(0xFF6B7280), Color.White)
    }

    companion object {
        @JvmField
        val UNSPECIFIED = ColorSet(Color.Unspecified, Color.Unspecified)

        /**
         * Bit 1 of defaults keeps set's container, otherwise container is rebuilt from its packed
         * Long; content always comes from its Long. E.g. defaults 1 keeps the old container,
         * defaults 0 replaces both.
         */
        @JvmStatic
        fun copy(set: ColorSet, container: Long, content: Long, defaults: Int) =
            ColorSet(if (defaults and 1 != 0) set.container else Color(container.toULong()), Color(content.toULong()))
    }
}
