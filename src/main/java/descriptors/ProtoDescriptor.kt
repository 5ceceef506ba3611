package descriptors

/** Describes a message or a field's type. */
interface ProtoDescriptor {
    fun isRepeated(): Boolean
    fun getFieldDescriptor(index: Int): ProtoDescriptor
}
