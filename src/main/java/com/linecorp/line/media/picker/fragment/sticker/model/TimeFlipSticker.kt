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

class TimeFlipSticker : FontSticker {

    companion object {
        @JvmField
        val CREATOR = TimeFlipStickerCreator()
        private const val serialVersionUID = -309330644296708608L
    }

    /**
     * Each entry is one packed colour, one per state. Its size is the state count, so adding a
     * colour adds a state.
     */
    val bgColorList = arrayListOf(
        -10666039,
        -19686,
        -239935,
        -16777216
    )

    val padding = Padding(
        163f,
        55f,
        6.5f,
        5f,
        13f,
        2f
    )

    /**
     * The list variant is scaled down about 1.9 times. For example, 163 / 86 ≈ 1.9, in line with
     * the text sizes 52.4 / 27.3 ≈ 1.92.
     */
    val paddingForList = Padding(
        86f,
        28.5f,
        3.5f,
        2.5f,
        6.5f,
        1f
    )

    val colonResId = R.drawable.sticker_img_type_04_dot
    val colonResIdForList = R.drawable.sticker_img_list_type_04_dot

    data class Padding(
        val width: Float,
        val height: Float,
        val leftPaddingHour: Float,
        val leftPaddingColon: Float,
        val colonWidthWithPadding: Float,
        val centerLineHeight: Float
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 2771808778291247663L
        }
    }

    override fun getStateListSize(): Int {
        return bgColorList.size
    }

    fun getCurrentBgColor(): Int {
        // This assumes getCurrentStateIndex stays within 0 until bgColorList.size.
        return bgColorList[getCurrentStateIndex()]
    }

    constructor(parcel: Parcel) : super(parcel)

    constructor(id: String, name: String, packageId: String, itemIndex: Int) : super(id, name, packageId, itemIndex) {
        textSize = 52.4f
        textSizeForList = 27.3f
        textAlign = Paint.Align.LEFT
        textColor = Color.WHITE
        isHasNextState = true
        fontPath = "fonts/BebasnOTF.otf"

        settingTime()

        itemPadding = Sticker.ItemPadding(
            0f,
            28.5f,
            0f,
            29f
        )
    }

    /**
     * The text parts go in a fixed order: AM/PM marker, 12-hour hour, minute. All three and
     * generatedTime come from one Date, so they describe the same instant. Locale.US keeps the
     * marker as AM or PM.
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
     * Refreshing reads the clock again and replaces all three text parts.
     */
    override fun refresh() {
        settingTime()
    }

    class TimeFlipStickerCreator : Parcelable.Creator<TimeFlipSticker> {
        override fun createFromParcel(parcel: Parcel): TimeFlipSticker {
            return TimeFlipSticker(parcel)
        }

        override fun newArray(size: Int): Array<TimeFlipSticker?> {
            return arrayOfNulls(size)
        }
    }
}
