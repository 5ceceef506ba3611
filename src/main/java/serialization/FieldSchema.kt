package serialization

import descriptors.ProtoDescriptor
import encoding.FieldEncoder

/** How a type is written. */
interface FieldSchema {
    fun getDescriptor(): ProtoDescriptor
    fun serialize(encoder: FieldEncoder, value: Any?)
}
