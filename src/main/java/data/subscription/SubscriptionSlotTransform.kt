package data.subscription

import jp.quatenex.line.androib.util.ColumnIndexCachingCursor
import kotlin.jvm.internal.m_2
import products.SlotType
import shopmodel.SubscriptionSlot
import shopschema.SubscriptionSlotTable

class SubscriptionSlotTransform(receiver: SubscriptionSlotMapper) :
    m_2(1, receiver, SubscriptionSlotMapper::class.java, "transform", "transform(Ljp/quatenex/line/androib/util/ColumnIndexCachingCursor;)Lcom/linecorp/line/shopdata/subscription/model/SubscriptionSlot;", 0),
    Function1<Any?, Any?> {
    /**
     * A row yields null when the product id or product type is missing, or when the type code is
     * anything other than 1, 2 or 3.
     */
    override fun invoke(p1: Any?): Any? {
        val cursor = p1 as ColumnIndexCachingCursor
        val productId: String? = cursor.getStringOrNull(SubscriptionSlotTable.PRODUCT_ID.columnName)
        return if (productId == null) null
        else {
            val productType = cursor.getIntOrNull(SubscriptionSlotTable.PRODUCT_TYPE.columnName)
            if (productType == null) null
            else {
                fun intToInt(value: Int): SlotType? = when (value) {
                    1 -> SlotType.STICKER
                    2 -> SlotType.THEME
                    3 -> SlotType.MELDEREL
                    else -> null
                }
                val slotType = intToInt(productType.toInt())
                // A row becomes a slot only when both the product id and a known slot type are
                // present.
                if (slotType == null) null else SubscriptionSlot(productId, slotType)
            }
        }
    }
}
