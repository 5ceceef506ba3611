/*
 * A Parcelable with no fields. writeToParcel writes nothing and CREATOR builds a new instance
 * without reading, so a parcel round trip gives an empty ShareLocation.
 */
package sharelocation

import android.os.Parcel
import android.os.Parcelable

class ShareLocation : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareLocation> {
            override fun createFromParcel(source: Parcel): ShareLocation = ShareLocation()

            override fun newArray(size: Int): Array<ShareLocation?> = arrayOfNulls(size)
        }
    }
}
