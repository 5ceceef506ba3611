package com.linecorp.line.note.model

import java.io.Serializable

/** The style a note post's text was written in. */
class NoteTextStyle(val styleId: Int) : Serializable
