package com.linecorp.line.note.model

import java.io.Serializable

/** A range of a note's text (from start to before end) that is a mention, a hashtag or a sticon. */
class NoteTextMetaData(val start: Int, val end: Int) : Serializable
