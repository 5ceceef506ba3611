/*
 * Reads an image file's pixel width and height from its header, without decoding the pixels.
 */
package imagesize

import android.graphics.BitmapFactory
import java.io.File

object ImageSizeUtils {

    fun getImageSize(file: File): Pair<Long, Long> {
        // inJustDecodeBounds fills outWidth and outHeight without allocating a bitmap.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        // A file that can't be decoded leaves both at -1, which is clamped here, so the result is
        // (0, 0).
        return options.outWidth.coerceAtLeast(0).toLong() to options.outHeight.coerceAtLeast(0).toLong()
    }
}
