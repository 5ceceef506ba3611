/*
 * Describes a field or message: whether it repeats, and the descriptor of each child field by
 * index.
 */
package descriptors

interface ProtoDescriptor {
    fun isRepeated(): Boolean
    fun getFieldDescriptor(index: Int): ProtoDescriptor
}
