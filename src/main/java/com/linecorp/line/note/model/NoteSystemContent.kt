/*
 * Serializable system message text with optional metadata ranges over it.
 */
package com.linecorp.line.note.model

import java.io.Serializable

class NoteSystemContent(@JvmField val text: String, @JvmField val textMeta: List<NoteTextMetaData>?) : Serializable
