/*
 * A Parcelable with no state: writeToParcel writes nothing and CREATOR builds a fresh instance
 * without reading, so every unparcelled copy is interchangeable with any other.
 */
package com.linecorp.line.album.data.model

import android.os.Parcel
import android.os.Parcelable

class ShareAlbumContent : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareAlbumContent> {
            override fun createFromParcel(source: Parcel): ShareAlbumContent = ShareAlbumContent()

            override fun newArray(size: Int): Array<ShareAlbumContent?> = arrayOfNulls(size)
        }
    }
}
