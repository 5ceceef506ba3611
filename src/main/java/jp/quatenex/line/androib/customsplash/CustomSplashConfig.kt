/*
 * Holds one custom splash entry with its file URL and the time window in which it applies, and
 * serializes it by hand with kotlinx.serialization. The descriptor lists five elements in a fixed
 * order, and serialize and deserialize address them by the same indexes 0 to 4. The shared
 * serializer is built lazily from the provider.
 */
package jp.quatenex.line.androib.customsplash

import customsplash.coroutines.SplashConfigSerializerProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** A custom splash as the splash server puts it in force. */
class CustomSplashConfig(
    val name: String,
    val fileUrl: String,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val intervalMillis: Long,
) {
    /**
     * Both ends count: with start 1000 and end 2000, times 1000 and 2000 are in force and 2001 is
     * not, while a start after the end makes every time false.
     */
    fun isInForceAt(timeMillis: Long): Boolean = timeMillis in startTimeMillis..endTimeMillis

    companion object {
        /**
         * PUBLICATION mode may run the provider more than once under contention but publishes a
         * single value.
         */
        @Suppress("UNCHECKED_CAST")
        private val cachedSerializer: KSerializer<CustomSplashConfig> by lazy(
            LazyThreadSafetyMode.PUBLICATION,
            SplashConfigSerializerProvider() as () -> KSerializer<CustomSplashConfig>,
        )

        fun serializer(): KSerializer<CustomSplashConfig> = cachedSerializer

        @JvmStatic
        fun createSerializer(): KSerializer<CustomSplashConfig> = object : KSerializer<CustomSplashConfig> {
            override val descriptor = buildClassSerialDescriptor("CustomSplashConfig") {
                element<String>("name")
                element<String>("fileUrl")
                element<Long>("startTimeMillis")
                element<Long>("endTimeMillis")
                element<Long>("intervalMillis")
            }

            override fun serialize(encoder: Encoder, value: CustomSplashConfig) = encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.name)
                encodeStringElement(descriptor, 1, value.fileUrl)
                encodeLongElement(descriptor, 2, value.startTimeMillis)
                encodeLongElement(descriptor, 3, value.endTimeMillis)
                encodeLongElement(descriptor, 4, value.intervalMillis)
            }

            override fun deserialize(decoder: Decoder): CustomSplashConfig = decoder.decodeStructure(descriptor) {
                // Elements may arrive in any order, and each decoded value goes into the slot of
                // its index.
                val values = arrayOfNulls<Any>(5)
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0, 1 -> values[index] = decodeStringElement(descriptor, index)
                        else -> values[index] = decodeLongElement(descriptor, index)
                    }
                }
                // A field missing from the input leaves its slot null, and the cast then fails.
                CustomSplashConfig(values[0] as String, values[1] as String, values[2] as Long, values[3] as Long, values[4] as Long)
            }
        }
    }
}
