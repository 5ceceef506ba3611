/*
 * Records one processing step's duration together with an extra metric, and turns that metric into
 * JSON. Converter uses the serializer that the AdditionalMetric companion returns, which writes
 * and reads a single participants integer.
 */
package processing

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json
import metric.ProcessingStep

/** How long a step took, in milliseconds, with what else was measured then. */
class ProcessingTime(val step: ProcessingStep, val duration: Long, val additionalMetric: AdditionalMetric) {

    class AdditionalMetric(val participants: Int) {
        companion object {
            fun serializer(): KSerializer<AdditionalMetric> = AdditionalMetricSerializer
        }
    }

    class Converter {
        @JvmField
        val json = Json

        /**
         * For example, AdditionalMetric(3) becomes {"participants":3} with the default Json
         * settings.
         */
        fun toJson(metric: AdditionalMetric): String = json.encodeToString(AdditionalMetric.serializer(), metric)
    }

    private object AdditionalMetricSerializer : KSerializer<AdditionalMetric> {
        /**
         * One element, at index 0, named participants; serialize and deserialize both use that
         * index.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AdditionalMetric") {
            element<Int>("participants")
        }

        override fun serialize(encoder: Encoder, value: AdditionalMetric) = encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.participants)
        }

        override fun deserialize(decoder: Decoder): AdditionalMetric = decoder.decodeStructure(descriptor) {
            // Starts at 0, so input without participants decodes as 0.
            var participants = 0
            while (true) {
                // Reads indices until DECODE_DONE and rejects any index other than 0.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> participants = decodeIntElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw IllegalArgumentException("unknown element $index")
                }
            }
            AdditionalMetric(participants)
        }
    }
}
