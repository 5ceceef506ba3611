/*
 * Drives EncoderBase through a minimal encoder that appends values to a text buffer, records the
 * field indices it enters and collects the values passed to writeSerializable. Because the
 * context's size is the buffer length, reported sizes are cumulative character counts. The first
 * test checks collection and object sizes, with -1 for nulls. The second checks that each field is
 * entered before its value is handled, and that null single values and int writes raise
 * EncodeException.
 */
package androidx.datastore.preferences.protobuf

import codecs.ValueCodec
import kotlin.Any
import descriptors.ProtoDescriptor
import encoding.FieldEncoder
import keys.FieldKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schemas.Schema
import serialization.EncodeException
import serialization.FieldSchema
import writers.StreamWriter
import writers.WriterContext

@RunWith(RobolectricTestRunner::class)
class EncoderBaseTest {
    /**
     * The field at index 9 is repeated and every other field is not; the descriptor's own repeated
     * flag comes from its constructor.
     */
    private class Descriptor(private val repeated: Boolean) : ProtoDescriptor {
        override fun isRepeated() = repeated
        override fun getFieldDescriptor(index: Int): ProtoDescriptor = Descriptor(index == 9)
    }

    /**
     * Test encoder: writeValue appends the value's text, each stream writer's finishValue appends
     * ';', and size() returns the buffer length.
     */
    private class TextEncoder : EncoderBase() {
        val entered = mutableListOf<Int>()
        val serialized = mutableListOf<Any?>()
        val buffer = StringBuilder()
        val context = object : WriterContext {
            override fun newStreamWriter(name: String) = object : StreamWriter {
                override fun finishValue() { buffer.append(';') }
                override fun reset() {}
                override fun close() {}
            }
            override fun size() = buffer.length.toLong()
        }
        override val tag: Int? = null
        override fun forKey(key: FieldKey, value: Any?) = this
        override val streamName = "values"
        override fun writeBytesRange(value: ByteArray, start: Int, length: Int) {}
        override fun writeValue(writer: StreamWriter, value: Any) { buffer.append(value) }
        override fun readValue(key: FieldKey): Any? = null
        override fun readList(key: String, value: List<Any?>) = value
        override val schema = object : Schema {}
        override val codec = object : ValueCodec {}
        /**
         * Records each entered index so the test can check the order in which fields are entered.
         */
        override fun enterField(field: ProtoDescriptor, index: Int) { entered.add(index) }
        /**
         * Collects the value instead of encoding it.
         */
        override fun writeSerializable(value: Any?, schema: FieldSchema) { serialized.add(value) }
    }

    /**
     * Field schema whose descriptor's repeated flag the test chooses; serialize does nothing.
     */
    private fun schemaOf(repeated: Boolean) = object : FieldSchema {
        override fun getDescriptor(): ProtoDescriptor = Descriptor(repeated)
        override fun serialize(encoder: FieldEncoder, value: Any?) {}
    }

    @Test
    fun collectionSizesLineUpWithTheElementsAndNullsAreMinusOne() {
        val encoder = TextEncoder()
        // Trace: "ab" plus ';' makes the buffer 3 long, null writes nothing and yields -1, then
        // "c;" brings the length to 5.
        assertEquals(listOf(3L, -1L, 5L), encoder.writeCollectionSizes(encoder.context, listOf("ab", null, "c")))
        assertEquals("ab;c;", encoder.buffer.toString())
        // A null collection gives an empty list rather than an error.
        assertEquals(emptyList<Long>(), encoder.writeCollectionSizes(encoder.context, null))
        // A null object measures -1; "x;" appended after "ab;c;" gives a length of 7.
        assertEquals(-1L, encoder.writeObjectAndMeasure(encoder.context, null))
        assertEquals(7L, encoder.writeObjectAndMeasure(encoder.context, "x"))
    }

    @Test
    fun fieldsAreEnteredBeforeTheirValueAndUnsupportedWritesFail() {
        val encoder = TextEncoder()
        val message = Descriptor(false)
        // A null value for a repeated schema is handed to writeSerializable rather than rejected.
        encoder.writeField(message, 1, schemaOf(repeated = true), null)
        assertEquals(listOf<Any?>(null), encoder.serialized)
        // The same null for a non-repeated schema throws with a fixed message.
        val nullSingle = assertThrows(EncodeException::class.java) { encoder.writeField(message, 2, schemaOf(false), null) }
        assertEquals("'null' is not supported by default", nullSingle.message)
        // The default int path throws; its message names the boxed Integer class and the encoder's
        // class.
        val int = assertThrows(EncodeException::class.java) { encoder.writeIntField(3, 7, message) }
        assertTrue(int.message!!.startsWith("Non-serializable class java.lang.Integer"))
        assertTrue(int.message!!.contains("EncoderBaseTest\$TextEncoder"))
        // runCatching discards whether the byte write throws; the test only needs index 4 to be
        // entered.
        runCatching { encoder.writeByteField(message, 4, 1.toByte()) }
        // forField enters the field and returns the same encoder instead of a new one.
        assertSame(encoder, encoder.forField(message, 5))
        // Indices 1 to 5 appear in call order, including those whose writes threw, so each field
        // is entered before its value is checked.
        assertEquals(listOf(1, 2, 3, 4, 5), encoder.entered)
    }
}
