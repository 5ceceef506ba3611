/*
 * A text view for amounts whose size, weight and strike-through come from a MoneyTextFixedData,
 * with a Compose Color overload for the text colour.
 */
package com.linecorp.line.pay.ui.share.moneyText.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import moneytext.MoneyTextFixedData

/** An amount of money as text, in the size and weight of its MoneyTextFixedData. */
class MoneyText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setMoneyTextFixedData(data: MoneyTextFixedData) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, data.priceSize.toFloat())
        // Passes the current typeface, so only the bold or normal style changes and the font
        // family stays the same.
        setTypeface(typeface, if (data.isBold) Typeface.BOLD else Typeface.NORMAL)
        paint.isStrikeThruText = data.hasStrikethrough
    }

    fun setTextColor(color: Color) {
        setTextColor(color.toArgb())
    }

    fun setMoneyText(amount: String) {
        // The string is shown as given, with no formatting.
        text = amount
    }
}
