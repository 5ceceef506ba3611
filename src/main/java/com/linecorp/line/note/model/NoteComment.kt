/*
 * Serializable comment on a note post: its text plus optional text, hashtag and melderelMetaList
 * metadata; NotePostEndActivity shows each through a CommentItem.
 */
package com.linecorp.line.note.model

import com.linecorp.line.note.model.sticon.NotePostSticonMetaList
import java.io.Serializable

class NoteComment(
    @JvmField val text: String,
    val textMetaList: List<NoteTextMetaData>?,
    val hashTagMetaList: List<NoteTextMetaData>?,
    @JvmField val melderelMetaList: NotePostSticonMetaList?
) : Serializable
