/*
 * Copies the content behind a URI into a temp file and returns a file URI, taking the suffix from
 * a MIME type when asked. createImageUris copies or normalizes a shared list depending on the
 * intent's read grant. groupByMediaType sorts URIs into image, video and other buckets by their
 * resolved MIME type.
 */
package media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import shareuri.UriNormalizer
import java.io.File

/** Copies shared media into the app's own files, and sorts shared URIs by kind. */
object MediaUtils {
    const val MEDIA_TYPE_IMAGE = 0
    const val MEDIA_TYPE_VIDEO = 1
    const val MEDIA_TYPE_OTHER = 2

    fun createTempFileUri(context: Context, uri: Uri, extension: String, directory: File?): Uri {
        // createTempFile puts random digits between "share" and the extension, and an empty
        // extension gives no suffix; a null directory falls back to the cache dir.
        val file = File.createTempFile("share", extension, directory ?: context.cacheDir)
        // !! throws when the resolver returns no stream; use closes both streams even when the
        // copy throws.
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return Uri.fromFile(file)
    }

    fun createTempShareUri(context: Context, uri: Uri, mimeType: String?): Uri {
        // An unknown or null MIME type gives null here; for example, "image/jpeg" yields ".jpg",
        // while null yields no suffix.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        return createTempFileUri(context, uri, if (extension != null) ".$extension" else "", null)
    }

    fun createImageUris(context: Context, intent: Intent, uris: ArrayList<Uri>): List<Uri> {
        // The flag is checked once for the whole intent. With it, each URI is copied to a ".png"
        // temp file whatever its real type; without it, each URI goes through UriNormalizer.
        val granted = (intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0
        return uris.map { if (granted) createTempFileUri(context, it, ".png", null) else UriNormalizer.normalize(it) }
    }

    fun groupByMediaType(context: Context, uris: ArrayList<Uri>): Map<Int, List<Uri>> = uris.groupBy {
        val type = context.contentResolver.getType(it)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(it.toString()))
        // Only buckets that occur become keys, and each group keeps input order; for example,
        // [a.jpg, b.txt] gives {0: [a.jpg], 2: [b.txt]}.
        when {
            type == null -> MEDIA_TYPE_OTHER
            type.startsWith("image/") -> MEDIA_TYPE_IMAGE
            type.startsWith("video/") -> MEDIA_TYPE_VIDEO
            else -> MEDIA_TYPE_OTHER
        }
    }
}
