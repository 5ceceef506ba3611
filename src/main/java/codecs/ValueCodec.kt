package codecs

/** Turns stored values into bytes and back. */
interface ValueCodec
