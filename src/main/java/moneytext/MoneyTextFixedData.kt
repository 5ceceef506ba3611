/*
 * Fixed text sizes and bold and strikethrough flags for rendering money text.
 */
package moneytext

data class MoneyTextFixedData(
    val priceSize: Double,
    val personalizedSize: Double,
    val isBold: Boolean,
    val hasStrikethrough: Boolean,
)
