package com.linecorp.line.note.model

import java.io.Serializable

/** The message of a note post that tells of an event, with the ranges of the names in it. */
class NoteSystemContent(@JvmField val text: String, @JvmField val textMeta: List<NoteTextMetaData>?) : Serializable
