package shareuri

import android.net.Uri

/** Puts a shared URI in its normal form (scheme in lower case), as the rest of the app compares them. */
object UriNormalizer {

    fun normalize(uri: Uri): Uri = uri.normalizeScheme()
}
