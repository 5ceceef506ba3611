/*
 * A Coil fetcher for http and https image URIs. The factory accepts only those two schemes and
 * returns null for any other, so Coil tries its other fetchers. fetch reads the whole response
 * into memory before handing it to Coil as a network-sourced image.
 */
package home.postimage

import coil3.ImageLoader
import coil3.Uri
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer

/** Coil's fetcher of http(s) images. */
class HttpFetcher(private val url: String, private val options: Options) : Fetcher {
    override suspend fun fetch() = withContext(Dispatchers.IO) {
        // Reads the entire body into an okio Buffer on the IO dispatcher, and use closes the
        // stream even if reading fails.
        val body = URL(url).openStream().use { Buffer().readFrom(it) }
        // No MIME type is given; the source is marked as NETWORK.
        SourceFetchResult(ImageSource(body, options.fileSystem), null, DataSource.NETWORK)
    }

    class Factory : Fetcher.Factory<Uri> {
        override fun create(data: Uri, options: Options, imageLoader: ImageLoader) =
            if (data.scheme == "http" || data.scheme == "https") HttpFetcher(data.toString(), options) else null
    }
}
