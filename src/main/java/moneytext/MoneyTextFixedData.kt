package moneytext

/** How a MoneyText shows an amount: its size (sp), the size of a personalized part, bold, struck through. */
data class MoneyTextFixedData(
    val priceSize: Double,
    val personalizedSize: Double,
    val isBold: Boolean,
    val hasStrikethrough: Boolean,
)
