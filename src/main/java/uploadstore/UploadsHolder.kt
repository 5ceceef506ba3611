package uploadstore

import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/** Keeps a list of uploads in a file, so that the queue outlives the process. */
class UploadsHolder<T : Serializable>(private val file: File) {

    @Synchronized
    fun save(uploads: List<T>) {
        ObjectOutputStream(file.outputStream()).use { it.writeObject(ArrayList(uploads)) }
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun load(): MutableList<T>? {
        if (!file.exists()) {
            return null
        }
        return ObjectInputStream(file.inputStream()).use { it.readObject() as MutableList<T> }
    }
}
