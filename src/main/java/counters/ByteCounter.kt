/*
 * Static wrapper that returns the writer context's size as a long.
 */
package counters

import writers.WriterContext

object ByteCounter {
    @JvmStatic
    fun measure(writerContext: WriterContext): Long = writerContext.size()
}
