package androidx.datastore.preferences.protobuf

import codecs.ValueCodec
import kotlin.Any
import counters.ByteCounter
import descriptors.ProtoDescriptor
import encoding.FieldEncoder
import encoding.StructEncoder
import keys.FieldKey
import schemas.Schema
import serialization.EncodeException
import serialization.FieldSchema
import writers.StreamWriter
import writers.WriterContext

/**
 * Every primitive write throws EncodeException unless a subclass overrides it, and enterField does
 * nothing by default.
 */
abstract class EncoderBase() : FieldEncoder, StructEncoder {

    // Same as the no-argument constructor; the argument is ignored.
    constructor(variant: Int) : this()

    abstract val tag: Int?

    abstract fun forKey(key: FieldKey, value: Any?): EncoderBase

    abstract val streamName: String

    abstract fun writeBytesRange(value: ByteArray, start: Int, length: Int)

    abstract fun writeValue(writer: StreamWriter, value: Any)

    abstract fun readValue(key: FieldKey): Any?

    abstract fun readList(key: String, value: List<Any?>): List<*>

    abstract val schema: Schema

    abstract val codec: ValueCodec

    override fun writeNull() {
        throw EncodeException("'null' is not supported by default")
    }

    override fun writeByteField(message: ProtoDescriptor, fieldNumber: Int, value: Byte) {
        enterField(message, fieldNumber)
        writeByte(value)
    }

    override fun writeCharField(message: ProtoDescriptor, fieldNumber: Int, value: Char) {
        enterField(message, fieldNumber)
        writeChar(value)
    }

    override fun writeShortField(message: ProtoDescriptor, fieldNumber: Int, value: Short) {
        enterField(message, fieldNumber)
        writeShort(value)
    }

    override fun writeBooleanField(field: ProtoDescriptor, index: Int, value: Boolean) {
        enterField(field, index)
        writeBoolean(value)
    }

    override fun writeIntField(index: Int, value: Int, field: ProtoDescriptor) {
        enterField(field, index)
        writeInt(value)
    }

    override fun writeLongField(field: ProtoDescriptor, index: Int, value: Long) {
        enterField(field, index)
        writeLong(value)
    }

    override fun writeFloatField(field: ProtoDescriptor, index: Int, value: Float) {
        enterField(field, index)
        writeFloat(value)
    }

    override fun writeDoubleField(field: ProtoDescriptor, index: Int, value: Double) {
        enterField(field, index)
        writeDouble(value)
    }

    override fun writeStringField(field: ProtoDescriptor, index: Int, value: String) {
        enterField(field, index)
        writeString(value)
    }

    override fun writeObjectField(field: ProtoDescriptor, index: Int, schema: FieldSchema, value: Any?) {
        enterField(field, index)
        writeSerializable(value, schema)
    }

    override fun writeEnum(field: ProtoDescriptor, index: Int) {
        failUnsupported(index)
    }

    /**
     * A repeated field skips the null check, so a null repeated value goes to writeSerializable. A
     * null single value goes to writeNull, which throws unless a subclass overrides it.
     */
    override fun writeField(field: ProtoDescriptor, index: Int, schema: FieldSchema, value: Any?) {
        enterField(field, index)
        val fieldSchemaDescriptor = schema.getDescriptor()
        if (fieldSchemaDescriptor.isRepeated()) {
            writeSerializable(
                value,
                schema
            )
        } else if (value == null) {
            writeNull()
        } else {
            writeSerializable(value, schema)
        }
    }

    override fun flush() {
        // Empty implementation.
    }

    override fun shouldEncode(field: ProtoDescriptor): Boolean {
        return true
    }

    open fun enterField(field: ProtoDescriptor, index: Int) {
        // To be overridden, if supported.
    }

    override fun writeString(value: String) {
        failUnsupported(value)
    }

    override fun writeShort(value: Short) {
        failUnsupported(value)
    }

    override fun writeChar(value: Char) {
        failUnsupported(value)
    }

    override fun writeBoolean(value: Boolean) {
        failUnsupported(value)
    }

    override fun writeInt(value: Int) {
        failUnsupported(value)
    }

    override fun writeLong(value: Long) {
        failUnsupported(value)
    }

    override fun writeFloat(value: Float) {
        failUnsupported(value)
    }

    override fun writeDouble(value: Double) {
        failUnsupported(value)
    }

    override fun writeByte(value: Byte) {
        failUnsupported(value)
    }

    /**
     * Returning this means nested fields and structs are written by the same encoder instance.
     */
    override fun forField(field: ProtoDescriptor): FieldEncoder {
        return this
    }

    override fun endField(field: ProtoDescriptor) {
        // No-op by default.
    }

    override fun forField(message: ProtoDescriptor, fieldNumber: Int): FieldEncoder {
        enterField(message, fieldNumber)
        // enterField runs before the descriptor lookup, so the subclass is positioned before the
        // field encoder is returned.
        return forField(message.getFieldDescriptor(fieldNumber))
    }

    override fun forStruct(field: ProtoDescriptor): StructEncoder {
        return this
    }

    /**
     * The message names both the value's runtime class and the concrete encoder class.
     */
    open fun failUnsupported(value: Any) {
        val clazz = value::class
        val clazzThis = this::class
        throw EncodeException(
            "Non-serializable " +
                    clazz + " is not supported by " +
                    clazzThis + " encoder"
        )
    }

    fun writeIterable(
        writerContext: WriterContext,
        iterable: Iterable<Any?>?
    ) {
        if (iterable == null) {
            return
        }
        // One writer named streamName serves the whole iterable, and use closes it even if a write
        // throws. Null elements are skipped without writing anything.
        writerContext.newStreamWriter(streamName).use { writer ->
            for (value in iterable) {
                if (value != null) {
                    writeValue(writer, value)
                    writer.finishValue()
                    // Resetting after each finished value lets the next element start from a fresh
                    // writer state.
                    writer.reset()
                }
            }
        }
    }

    fun writeEntry(
        writerContext: WriterContext,
        value: Any?
    ) {
        if (value == null) {
            return
        }

        // Only one value is written here, so no reset is needed before the writer closes.
        writerContext.newStreamWriter(streamName).use { writer ->
            writeValue(writer, value)
            writer.finishValue()
        }
    }

    fun writeObjectAndMeasure(
        writerContext: WriterContext,
        value: Any?
    ): Long {
        // -1 marks a null input, so callers can tell it apart from a measured size.
        if (value == null) {
            return -1
        }

        writerContext.newStreamWriter(streamName).use { writer ->
            writeValue(writer, value)
            writer.finishValue()
        }
        return ByteCounter.measure(writerContext)
    }

    fun writeCollectionSizes(
        writerContext: WriterContext,
        collection: Collection<Any?>?
    ): List<Long> {
        if (collection == null) {
            return emptyList()
        }
        // Returns one entry per element, in the same order, with -1 for each null. For example,
        // [a, null, b] gives [size after a, -1, size after b], so indexes line up with the
        // collection.
        val sizes = buildList<Long> {
            writerContext.newStreamWriter(streamName).use { writer ->
                for (value in collection) {
                    if (value != null) {
                        writeValue(writer, value)
                        writer.finishValue()
                        writer.reset()
                        add(ByteCounter.measure(writerContext))
                    }else {
                        add(-1)
                    }
                }
            }
        }
        return sizes
    }

}
