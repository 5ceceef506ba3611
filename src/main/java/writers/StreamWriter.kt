/*
 * Closeable writer that can finish the current value or reset itself.
 */
package writers

import java.io.Closeable

interface StreamWriter : Closeable {
    fun finishValue()
    fun reset()
}
