/*
 * Parcelable pair of avatar images and an optional text. writeToParcel writes the image list and
 * then the text, and CREATOR reads them back in that same order.
 */
package aiavatar

import android.os.Parcel
import android.os.Parcelable

/** AI avatar images shared to chats, with a text to send along. */
class AiAvatarContent(val images: List<AiAvatarImage>, val text: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(images)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiAvatarContent> {
            override fun createFromParcel(source: Parcel): AiAvatarContent =
                AiAvatarContent(source.createTypedArrayList(AiAvatarImage.CREATOR).orEmpty(), source.readString())

            override fun newArray(size: Int): Array<AiAvatarContent?> = arrayOfNulls(size)
        }
    }
}
