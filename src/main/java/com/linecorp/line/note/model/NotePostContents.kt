/*
 * Serializable body of a note post in which every field may be null; NotePostEndActivity picks the
 * text item kind from systemMessage and textStyle and shows media in a video view.
 */
package com.linecorp.line.note.model

import com.linecorp.line.note.model.obs.NoteOBSMedia
import com.linecorp.line.note.model.sticon.NotePostSticonMetaList
import java.io.Serializable

class NotePostContents(
    @JvmField val text: String?,
    @JvmField val textMetaList: List<NoteTextMetaData>?,
    @JvmField val hashTagMetaList: List<NoteTextMetaData>?,
    @JvmField val melderelMetaList: NotePostSticonMetaList?,
    @JvmField val textStyle: NoteTextStyle?,
    @JvmField val systemMessage: NoteSystemContent?,
    @JvmField val media: NoteOBSMedia?
) : Serializable
