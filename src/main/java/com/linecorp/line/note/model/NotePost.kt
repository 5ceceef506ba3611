/*
 * Serializable note post: its contents, a long-text flag and its comments.
 */
package com.linecorp.line.note.model

import java.io.Serializable

class NotePost(
    @JvmField val contents: NotePostContents,
    val isLongTextAllowed: Boolean,
    val comments: List<NoteComment>
) : Serializable
