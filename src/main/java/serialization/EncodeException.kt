package serialization

/** A value that the encoder cannot write. */
class EncodeException(message: String) : IllegalArgumentException(message)
