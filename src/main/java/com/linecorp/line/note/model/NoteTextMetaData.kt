/*
 * Serializable character range; markRanges treats start as inclusive and end as exclusive.
 */
package com.linecorp.line.note.model

import java.io.Serializable

class NoteTextMetaData(val start: Int, val end: Int) : Serializable
