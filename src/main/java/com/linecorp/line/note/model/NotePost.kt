package com.linecorp.line.note.model

import java.io.Serializable

/** A post of a chat's note, with its comments. */
class NotePost(
    @JvmField val contents: NotePostContents,
    val isLongTextAllowed: Boolean,
    val comments: List<NoteComment>
) : Serializable
