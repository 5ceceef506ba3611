/*
 * Describes one sticker by id, name, package id and index, along with padding and background
 * resources, and lets it be parcelled, serialized and cloned. The parcel constructor and
 * writeToParcel form a pair that must keep the same field order, and FontSticker extends both.
 */
package com.linecorp.line.media.picker.fragment.sticker.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A sticker of the media editor's sticker list. */
open class Sticker : Parcelable, Serializable, Cloneable {
    companion object {
        private const val serialVersionUID = 4630104398046516390L
    }

    var id: String
    var name: String
    var packageId: String
    var itemIndex: Int
    var itemPadding = ItemPadding(0f, 0f, 0f, 0f)
    var backgroundResId = 0
    var backgroundResIdForList = 0

    constructor(id: String, name: String, packageId: String, itemIndex: Int) {
        this.id = id
        this.name = name
        this.packageId = packageId
        this.itemIndex = itemIndex
    }

    constructor(parcel: Parcel) {
        // The non-null asserts rely on writeToParcel, which always writes these three strings from
        // non-null properties.
        id = parcel.readString()!!
        name = parcel.readString()!!
        packageId = parcel.readString()!!
        itemIndex = parcel.readInt()
        // Padding is read as left, top, right, bottom, the order writeToParcel uses.
        itemPadding = ItemPadding(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat())
        backgroundResId = parcel.readInt()
        backgroundResIdForList = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(packageId)
        dest.writeInt(itemIndex)
        dest.writeFloat(itemPadding.left)
        dest.writeFloat(itemPadding.top)
        dest.writeFloat(itemPadding.right)
        dest.writeFloat(itemPadding.bottom)
        dest.writeInt(backgroundResId)
        dest.writeInt(backgroundResIdForList)
    }

    override fun describeContents() = 0

    /**
     * Copies the fields as they are; itemPadding can be shared because it is an immutable data
     * class.
     */
    public override fun clone(): Any = super.clone()

    data class ItemPadding(val left: Float, val top: Float, val right: Float, val bottom: Float) : Serializable {
        companion object {
            private const val serialVersionUID = -1187353524396129375L
        }
    }
}
