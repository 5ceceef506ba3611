/*
 * Serializable media of a note post: a URL and an optional action URL.
 */
package com.linecorp.line.note.model.obs

import java.io.Serializable

class NoteOBSMedia(val url: String, val actionUrl: String?) : Serializable
