package counters

import writers.WriterContext

/** Measures what a writer context holds. */
object ByteCounter {
    /** The bytes written to the context so far. */
    @JvmStatic
    fun measure(writerContext: WriterContext): Long = writerContext.size()
}
