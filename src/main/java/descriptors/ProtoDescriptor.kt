package descriptors

/** Describes a message or a field's type: whether it repeats, and the descriptor of each field. */
interface ProtoDescriptor {
    fun isRepeated(): Boolean
    fun getFieldDescriptor(index: Int): ProtoDescriptor
}
