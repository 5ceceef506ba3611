package counters

import writers.WriterContext

/** Measures what a writer context holds. */
object ByteCounter {
    @JvmStatic
    fun measure(writerContext: WriterContext): Long = writerContext.size()
}
