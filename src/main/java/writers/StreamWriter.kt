package writers

import java.io.Closeable

/** Writes the values of one named stream: each value is ended by finishValue, reset starts the next afresh. */
interface StreamWriter : Closeable {
    fun finishValue()
    fun reset()
}
