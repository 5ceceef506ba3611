package com.linecorp.line.note.model.sticon

import java.io.Serializable

/** Where a note's text holds sticons. */
class NotePostSticonMetaList : Serializable
