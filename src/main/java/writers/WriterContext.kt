package writers

/** Where the streams are written. */
interface WriterContext {
    fun newStreamWriter(name: String): StreamWriter
    fun size(): Long
}
