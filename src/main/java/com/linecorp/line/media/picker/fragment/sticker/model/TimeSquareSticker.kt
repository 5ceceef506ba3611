package com.linecorp.line.media.picker.fragment.sticker.model

import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import jp.quatenex.line.androib.R

class TimeSquareSticker : FontSticker {

    companion object {
        @JvmField
        val CREATOR = TimeSquareStickerCreator()
        private const val serialVersionUID = -4450177609732759721L
    }

    val padding = Padding(
        34.25f,
        12.5f,
        114.5f,
        5f,
        13.5f
    )

    /**
     * These are smaller offsets for the list preview. The AM/PM offsets come to about half the
     * full size (34.25 / 17 ≈ 2).
     */
    val paddingForList = Padding(
        17f,
        11f,
        58.75f,
        2.5f,
        7.5f
    )

    val colonResId = R.drawable.sticker_img_type_02_dot
    val colonResIdForList = R.drawable.sticker_img_list_type_02_dot

    data class Padding(
        val leftPaddingAMPM: Float,
        val topPaddingAMPM: Float,
        val leftPaddingTime: Float,
        val colonLeftPadding: Float,
        val colonWidthWithPadding: Float
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 7766375340881022320L
        }
    }

    constructor(parcel: Parcel) : super(parcel)

    constructor(id: String, name: String, packageId: String, itemIndex: Int) : super(id, name, packageId, itemIndex) {
        textSize = 28.2f
        textSizeForList = 12.9f
        textColor = Color.WHITE
        backgroundResId = R.drawable.sticker_img_type_02_bg
        backgroundResIdForList = R.drawable.sticker_img_list_type_02_bg
        // Centred alignment is used because the offsets in Padding place each part by its centre.
        textAlign = Paint.Align.CENTER

        settingTime()

        itemPadding = Sticker.ItemPadding(
            0f,
            27f,
            0f,
            27.5f
        )
    }

    /**
     * This uses the same order as TimeFlipSticker: AM/PM marker, 12-hour hour, minute. Everything,
     * including generatedTime, is taken from one Date, so the parts always agree. Locale.US keeps
     * the marker as AM or PM.
     */
    private fun settingTime() {
        clearText()
        val date = Date()
        addText(SimpleDateFormat("a", Locale.US).format(date))
        addText(SimpleDateFormat("hh", Locale.US).format(date))
        addText(SimpleDateFormat("mm", Locale.US).format(date))
        generatedTime = date.time
    }

    /**
     * A refresh clears the old text and rebuilds it from the current time.
     */
    override fun refresh() {
        settingTime()
    }

    class TimeSquareStickerCreator : Parcelable.Creator<TimeSquareSticker> {
        override fun createFromParcel(parcel: Parcel): TimeSquareSticker {
            return TimeSquareSticker(parcel)
        }

        override fun newArray(size: Int): Array<TimeSquareSticker?> {
            return arrayOfNulls(size)
        }
    }
}
