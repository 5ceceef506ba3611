package writers

/** Where the streams are written: it opens a writer for a named stream and counts the bytes written so far. */
interface WriterContext {
    fun newStreamWriter(name: String): StreamWriter
    fun size(): Long
}
