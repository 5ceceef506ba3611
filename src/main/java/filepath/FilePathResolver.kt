/*
 * Turns a Uri into a path string. File URIs give their own path, content URIs are queried for the
 * media DATA column, and any other scheme yields null.
 */
package filepath

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object FilePathResolver {

    @Suppress("DEPRECATION")
    fun getFilePath(context: Context, uri: Uri): String? = when (uri.scheme) {
        "file" -> uri.path
        "content" -> context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            // An empty cursor gives null, and use closes the cursor on both branches.
            if (it.moveToFirst()) it.getString(0) else null
        }
        else -> null
    }
}
