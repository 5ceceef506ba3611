package writers

import java.io.Closeable

/** Writes the values of one named stream. */
interface StreamWriter : Closeable {
    fun finishValue()
    fun reset()
}
