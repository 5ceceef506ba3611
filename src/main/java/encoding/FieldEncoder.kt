/*
 * Encoder for a single value: primitives, strings, null and enums by index, plus child encoders
 * for a nested field or message. writeSerializable hands this encoder to the schema, which writes
 * the value.
 */
package encoding

import descriptors.ProtoDescriptor
import serialization.FieldSchema

/** Writes one value. */
interface FieldEncoder {
    fun writeNull()
    fun writeBoolean(value: Boolean)
    fun writeByte(value: Byte)
    fun writeShort(value: Short)
    fun writeChar(value: Char)
    fun writeInt(value: Int)
    fun writeLong(value: Long)
    fun writeFloat(value: Float)
    fun writeDouble(value: Double)
    fun writeString(value: String)
    fun writeEnum(field: ProtoDescriptor, index: Int)
    fun forField(field: ProtoDescriptor): FieldEncoder
    fun forStruct(field: ProtoDescriptor): StructEncoder
    fun flush()

    fun writeSerializable(value: Any?, schema: FieldSchema) {
        schema.serialize(this, value)
    }
}
