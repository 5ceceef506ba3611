/*
 * Serializable type with no fields, carried as melderelMetaList in posts and comments.
 */
package com.linecorp.line.note.model.sticon

import java.io.Serializable

class NotePostSticonMetaList : Serializable
