/*
 * IllegalArgumentException subtype that carries only a message.
 */
package serialization

class EncodeException(message: String) : IllegalArgumentException(message)
