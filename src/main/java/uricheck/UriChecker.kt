package uricheck

import android.content.Context
import android.net.Uri
import java.io.File

/** Refuses shared file URIs that point into the app's own private files. */
class UriChecker {

    fun isBlocked(context: Context, uri: Uri): Boolean {
        if (uri.scheme != "file") {
            return false
        }
        val path = File(uri.path ?: return true).canonicalPath
        val dataDir = File(context.applicationInfo.dataDir).canonicalPath
        return path == dataDir || path.startsWith(dataDir + File.separator)
    }

    fun containsBlocked(context: Context, uris: List<Uri>): Boolean = uris.any { isBlocked(context, it) }
}
