/*
 * normalizeScheme only lowercases the scheme: "FILE:/a" becomes "file:/a".
 */
package shareuri

import android.net.Uri

object UriNormalizer {

    fun normalize(uri: Uri): Uri = uri.normalizeScheme()
}
