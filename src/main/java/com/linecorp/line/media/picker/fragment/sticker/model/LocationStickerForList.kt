package com.linecorp.line.media.picker.fragment.sticker.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import jp.quatenex.line.androib.R

open class LocationStickerForList : FontSticker {
    companion object {
        @JvmField
        val CREATOR = LocationStickerCreator()
        private const val serialVersionUID = -7735219664487579029L
    }

    val titleResId = R.string.gallery_location_title
    val maxTextWidth = 64f
    var location: Location? = null

    constructor(id: String, name: String, packageId: String, itemIndex: Int) : super(id, name, packageId, itemIndex)

    constructor(parcel: Parcel) : super(parcel) {
        // This reads the presence byte that writeToParcel writes after the superclass fields. The
        // read order must match the write order exactly, or every later field is read at the wrong
        // offset.
        if (parcel.readByte() > 0) {
            location = Location.CREATOR.createFromParcel(parcel)
        }
    }

    public override fun clone(): Any {
        val obj = super.clone() as LocationStickerForList

        location?.let {
            // The clone gets a new Location holding only longitude and latitude. This way the copy
            // never shares the original's Location object.
            val loc = Location("")
            loc.longitude = it.longitude
            loc.latitude = it.latitude
            obj.location = loc
        }

        return obj
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        // A presence flag precedes the optional location
        if (location != null) {
            dest.writeByte(1)
            // This is written only when the flag byte is 1, so the reader knows whether to expect
            // a Location.
            location?.writeToParcel(dest, 0)
        } else {
            dest.writeByte(0)
        }
    }

    class LocationStickerCreator : Parcelable.Creator<LocationStickerForList> {
        override fun createFromParcel(parcel: Parcel): LocationStickerForList {
            return LocationStickerForList(parcel)
        }

        override fun newArray(size: Int): Array<LocationStickerForList?> {
            return arrayOfNulls(size)
        }
    }
}
