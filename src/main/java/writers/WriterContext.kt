/*
 * Creates stream writers by name and reports a size as a Long.
 */
package writers

interface WriterContext {
    fun newStreamWriter(name: String): StreamWriter
    fun size(): Long
}
