/*
 * Writes the fields of a message with one typed call per value kind. Companion calls give a
 * single-value encoder for one field, ask whether a field should be written, and end a field.
 */
package encoding

import descriptors.ProtoDescriptor
import serialization.FieldSchema

/** Writes the fields of a message, each named by the message's descriptor and the field's index. */
interface StructEncoder {
    fun writeBooleanField(field: ProtoDescriptor, index: Int, value: Boolean)
    /**
     * These three call the descriptor a message and the index a field number, but take them in the
     * same order as the others.
     */
    fun writeByteField(message: ProtoDescriptor, fieldNumber: Int, value: Byte)
    fun writeShortField(message: ProtoDescriptor, fieldNumber: Int, value: Short)
    fun writeCharField(message: ProtoDescriptor, fieldNumber: Int, value: Char)
    /**
     * Takes the index first and the descriptor last, unlike every other call here, so arguments
     * must be passed in this order.
     */
    fun writeIntField(index: Int, value: Int, field: ProtoDescriptor)
    fun writeLongField(field: ProtoDescriptor, index: Int, value: Long)
    fun writeFloatField(field: ProtoDescriptor, index: Int, value: Float)
    fun writeDoubleField(field: ProtoDescriptor, index: Int, value: Double)
    fun writeStringField(field: ProtoDescriptor, index: Int, value: String)
    fun writeObjectField(field: ProtoDescriptor, index: Int, schema: FieldSchema, value: Any?)
    fun writeField(field: ProtoDescriptor, index: Int, schema: FieldSchema, value: Any?)
    fun forField(message: ProtoDescriptor, fieldNumber: Int): FieldEncoder
    fun shouldEncode(field: ProtoDescriptor): Boolean
    fun endField(field: ProtoDescriptor)
}
