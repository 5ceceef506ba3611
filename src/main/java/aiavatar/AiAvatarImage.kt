/*
 * Parcelable image made of a Uri and an optional ShareExtraInfo. The Uri is written as a
 * Parcelable and the extra info as a Serializable, and CREATOR reads them back in that order.
 */
package aiavatar

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.ParcelCompat
import shareextra.ShareExtraInfo

/** One image made by the AI avatar feature, with what its maker adds about it. */
class AiAvatarImage(val uri: Uri, val extraInfo: ShareExtraInfo?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        // writeSerializable accepts null, which lets a missing extraInfo round-trip as null.
        dest.writeSerializable(extraInfo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiAvatarImage> {
            override fun createFromParcel(source: Parcel): AiAvatarImage = AiAvatarImage(
                ParcelCompat.readParcelable(source, Uri::class.java.classLoader, Uri::class.java)!!,
                ParcelCompat.readSerializable(source, ShareExtraInfo::class.java.classLoader, ShareExtraInfo::class.java)
            )

            override fun newArray(size: Int): Array<AiAvatarImage?> = arrayOfNulls(size)
        }
    }
}
