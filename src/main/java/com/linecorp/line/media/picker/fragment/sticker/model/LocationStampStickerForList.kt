package com.linecorp.line.media.picker.fragment.sticker.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import jp.quatenex.line.androib.R

/**
 * This list stamp reuses the location sticker and adds today's date as its text.
 */
class LocationStampStickerForList : LocationStickerForList {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationStampStickerForList> {
            override fun createFromParcel(parcel: Parcel) = LocationStampStickerForList(parcel)
            override fun newArray(size: Int) = arrayOfNulls<LocationStampStickerForList>(size)
        }
        private const val serialVersionUID = 1582151942953821313L
    }

    val padding = Padding(
        -6f,
        47.5f,
        -5.75f,
        57.5f,
        85f,
        75f
    )

    val dateTextSize = 6.5f


    data class Padding(
        val locationLeft: Float,
        val locationTop: Float,
        val dateLeft: Float,
        val dateTop: Float,
        val fixWidth: Float,
        val fixHeight: Float
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 5293481410743498267L
        }
    }

    constructor(parcel: Parcel) : super(parcel)

    constructor(id: String, name: String, packageId: String, itemIndex: Int) : super(id, name, packageId, itemIndex) {
        textSizeForList = 10f
        textColor = Color.WHITE
        val date = Date()
        // Locale.US keeps the month abbreviation the same on every device; the date is taken once,
        // when the sticker is constructed.
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        addText(simpleDateFormat.format(date))

        // The negative third value lets this side overlap the surrounding item, while the other
        // values add space.
        itemPadding = Sticker.ItemPadding(
            8.5f,
            5.5f,
            -7.5f,
            5.5f
        )
        backgroundResId = R.drawable.sticker_img_list_type_07_bg
    }
}
