package serialization

import descriptors.ProtoDescriptor
import encoding.FieldEncoder

/** How a type is written: its descriptor, and the writes of one value through an encoder. */
interface FieldSchema {
    fun getDescriptor(): ProtoDescriptor
    fun serialize(encoder: FieldEncoder, value: Any?)
}
