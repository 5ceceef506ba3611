package com.linecorp.line.note.model.obs

import java.io.Serializable

/** A video of a note, kept on the object storage. */
class NoteOBSMedia(val url: String, val actionUrl: String?) : Serializable
