/*
 * Serializable style of a note post, identified only by its integer styleId.
 */
package com.linecorp.line.note.model

import java.io.Serializable

class NoteTextStyle(val styleId: Int) : Serializable
