/*
 * An empty interface; implementing it adds no methods to a type.
 */
package codecs

interface ValueCodec
