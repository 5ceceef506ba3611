package com.linecorp.line.note.model.obs

import java.io.Serializable

/** A video of a note, kept on the object storage: where to play it, and the link its action button opens. */
class NoteOBSMedia(val url: String, val actionUrl: String?) : Serializable
