/*
 * An Rx consumer that logs an error from loading the saved uploads.
 */
package uploadsupport

import io.reactivex.functions.Consumer
import logging.Logger

object ErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Logger.error("Could not load the saved uploads: $error")
    }
}
