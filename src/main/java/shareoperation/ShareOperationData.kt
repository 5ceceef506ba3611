/*
 * A sealed tree of requests: two singletons, a nested sealed ChooseData group, and ChatShareData,
 * which pairs delivery flags with one TargetData payload. Every level is sealed, so a when over
 * any of them can cover all cases without an else branch.
 */
package shareoperation

import aiavatar.AiAvatarImage
import android.net.Uri
import com.linecorp.line.album.data.model.ShareAlbumContent
import com.linecorp.line.note.model.obs.NoteOBSMedia
import shareextra.ShareExtraInfo
import sharelocation.ShareLocation
import sharemodel.ShareTarget
import timeline.TimelinePostData

/** What the select-chat screen is asked to do with the chats the user picks. */
sealed class ShareOperationData {

    /**
     * Empty and Shortcut are objects: each has one instance and is compared by identity.
     */
    object Empty : ShareOperationData()

    object Shortcut : ShareOperationData()

    sealed class ChooseData : ShareOperationData() {
        object Other : ChooseData()

        /**
         * As a data class, two Lcs values with the same title and callbackId are equal.
         */
        data class Lcs(val title: String, val callbackId: String) : ChooseData()
    }

    /**
     * The two booleans and the nullable channelId travel with the payload unchanged; nothing here
     * checks them against each other.
     */
    data class ChatShareData(
        val shareOnlyChat: Boolean,
        val channelId: String?,
        val sendMessageDirectly: Boolean,
        val targetData: TargetData
    ) : ShareOperationData() {

        /**
         * Each payload kind is a data class, so payloads compare field by field, and their lists
         * element by element.
         */
        sealed class TargetData {
            data class AiAvatar(val images: List<AiAvatarImage>, val text: String?) : TargetData()
            /**
             * Unlike ImageUriContent and NoteMedia, PuriContent requires a source chat id.
             */
            data class PuriContent(val thumbnailUris: List<Uri>, val sourceChatId: String, val uris: List<Uri>) : TargetData()
            data class ImageUriContent(val uris: List<Uri>, val sourceChatId: String?) : TargetData()
            data class NoteMedia(val media: NoteOBSMedia, val sourceChatId: String?) : TargetData()
            data class MessageText(val text: String) : TargetData()
            data class Image(val uri: Uri, val isGif: Boolean, val extraInfo: ShareExtraInfo?) : TargetData()
            /**
             * Video, unlike Image, Voice and File, allows a null uri.
             */
            data class Video(val uri: Uri?, val extraInfo: ShareExtraInfo?) : TargetData()
            data class Voice(val uri: Uri, val duration: Long, val extraInfo: ShareExtraInfo?) : TargetData()
            data class Location(val location: ShareLocation) : TargetData()
            data class Profile(val mid: String) : TargetData()
            data class OfficialAccount(val mid: String) : TargetData()
            data class TimelineContent(val post: TimelinePostData) : TargetData()
            /**
             * Names a chat and the ids of its messages; the flag is kept exactly as given.
             */
            data class MessageForward(val chatMid: String, val messageIds: List<Long>, val isOnlyOBSContentType: Boolean) : TargetData()
            data class AlbumContent(val content: ShareAlbumContent) : TargetData()
            data class OAProfile(val oaMid: String, val sharingText: String) : TargetData()
            data class LightsCatalog(val shareTarget: ShareTarget) : TargetData()
            data class GlobalHomeHoroscope(val snapshotId: String, val message: String) : TargetData()
            data class File(val uri: Uri, val extraInfo: ShareExtraInfo?) : TargetData()
            data class MultipleContents(val thumbnailUris: List<Uri>, val uris: List<Uri>) : TargetData()
        }
    }
}
