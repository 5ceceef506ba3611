/*
 * Supplies a field's descriptor and serializes values through a FieldEncoder.
 */
package serialization

import descriptors.ProtoDescriptor
import encoding.FieldEncoder

interface FieldSchema {
    fun getDescriptor(): ProtoDescriptor
    fun serialize(encoder: FieldEncoder, value: Any?)
}
