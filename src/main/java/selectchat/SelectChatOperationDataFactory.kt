package selectchat

import aiavatar.AiAvatarContent
import aiavatar.AiAvatarImage
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import com.linecorp.line.album.data.model.ShareAlbumContent
import com.linecorp.line.note.model.obs.NoteOBSMedia
import com.linecorp.line.share.common.model.ChooseSourceService
import filepath.FilePathResolver
import imagesize.ImageSizeUtils
import jp.quatenex.line.androib.settings.AppSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaUtils
import post.PostResult
import shareextra.ShareExtraInfo
import sharelocation.ShareLocation
import shareoperation.ShareOperationData
import shareoperation.ShareOperationData.ChatShareData
import shareoperation.ShareOperationData.ChatShareData.TargetData
import shareoperation.ShareOperationData.ChooseData
import sharemodel.ShareTarget
import shareuri.UriNormalizer
import timeline.TimelinePostData
import uricheck.UriChecker
import java.io.File
import java.io.Serializable
import java.util.Locale

class SelectChatOperationDataFactory(private val context: Context, private val intent: Intent) {
    private val settings: CoroutineDispatcher = Dispatchers.IO

    /**
     * The screen data and the operation for the intent, made on the settings dispatcher. Both
     * tables are looked up by the intent's action; the operation is made with the screen data, and
     * an action neither table holds gives defaultActivityData and an Empty operation.
     */
    suspend fun createOperationData(): Pair<SelectChatActivityData, OperationDataConvertResult> = withContext(settings) {
        val action = intent.action.orEmpty()
        val activityData = uiDataConverters[action]?.invoke(context, intent) ?: defaultActivityData
        activityData to (operationConverters[action]?.invoke(context, intent, activityData) ?: emptyOperationResult)
    }

    companion object {
        private val emptyOperationResult = OperationDataConvertResult(ShareOperationData.Empty, ErrorEvent.NO_ERROR)
        private val emptyTargetResult = TargetDataConvertResult(null, ErrorEvent.NO_ERROR)
        private val defaultActivityData = SelectChatActivityData(false)

        private val operationConverters: Map<String, (Context, Intent, SelectChatActivityData) -> OperationDataConvertResult> = mapOf(
            Intent.ACTION_CREATE_SHORTCUT to ::createCreateShortcut,
            Intent.ACTION_CHOOSER to ::createChoose,
            Intent.ACTION_SEND to ::createSingleShare,
            Intent.ACTION_SEND_MULTIPLE to ::createMultiShare
        )

        /**
         * Order is significant: createShare takes the first entry whose predicate matches. Text
         * with an EXTRA_STREAM must hit isApplicableToTextTypeFile before the plain "text/" check,
         * and isApplicableToFile matches every intent, so it has to stay last.
         */
        private val singleShareConverters: ArrayList<TargetDataConverterEntry<(Context, Intent) -> TargetDataConvertResult>> = toConverterEntries(
            ::isApplicableToAIAvatar to ::createAIAvatar,
            ::isApplicableToPuri to ::createPuriContent,
            ::isApplicableToImageUri to ::createImageUriContent,
            ::isApplicableToNoteMedia to ::createNoteMediaContent,
            ::isApplicableToTextTypeFile to ::createFile,
            ::isApplicableToMessage to ::createMessageText,
            ::isApplicableToImage to ::createImage,
            ::isApplicableToVideo to ::createVideo,
            ::isApplicableToVoice to ::createVoice,
            ::isApplicableToLocation to ::createLocation,
            ::isApplicableToProfile to ::createProfile,
            ::isApplicableToOfficialAccount to ::createOfficialAccount,
            ::isApplicableToTimelineContent to ::createTimelineContent,
            ::isApplicableToMessageForward to ::createMessageForward,
            ::isApplicableToAlbumContent to ::createAlbumContent,
            ::isApplicableToOAProfile to ::createOAProfile,
            ::isApplicableToLightsCatalog to ::createLightsCatalog,
            ::isApplicableToGlobalHomeHoroscopeContent to ::createGlobalHomeHoroscopeContent,
            ::isApplicableToFile to ::createFile
        )

        private val multiShareConverters: ArrayList<TargetDataConverterEntry<(Context, Intent) -> TargetDataConvertResult>> = toConverterEntries(
            ::isApplicableToMultipleContents to ::createMultipleContents
        )

        private val uiDataConverters: Map<String, (Context, Intent) -> SelectChatActivityData> = mapOf(
            Intent.ACTION_CREATE_SHORTCUT to ::createCreateShortcutUiData,
            Intent.ACTION_CHOOSER to ::createChooseUiData,
            Intent.ACTION_SEND to ::createSingleShareUiData,
            Intent.ACTION_SEND_MULTIPLE to ::createMultiShareUiData
        )

        /**
         * Same first-match rule as createShare. This list feeds createShareUiData, so its order
         * decides which isFlag the screen gets.
         */
        private val singleShareUiDataConverters: ArrayList<TargetDataConverterEntry<(Context, Intent) -> SelectChatActivityData>> = toConverterEntries(
            ::isApplicableToTextTypeFile to ::createFileUiData,
            ::isApplicableToMessage to ::createMessageTextUiData,
            ::isApplicableToImage to ::createImageUiData,
            ::isApplicableToVideo to ::createVideoUiData,
            ::isApplicableToVoice to ::createVoiceUiData,
            ::isApplicableToLocation to ::createLocationUiData,
            ::isApplicableToProfile to ::createProfileUiData,
            ::isApplicableToOfficialAccount to ::createOfficialAccountUiData,
            ::isApplicableToTimelineContent to ::createTimelineContentUiData,
            ::isApplicableToMessageForward to ::createMessageForwardUiData,
            ::isApplicableToOAProfile to ::createOAProfileUiData,
            ::isApplicableToLightsCatalog to ::createLightsCatalogContentUiData,
            ::isApplicableToGlobalHomeHoroscopeContent to ::createHoroscopeUiData,
            ::isApplicableToFile to ::createFileUiData,
            ::isApplicableToAIAvatar to ::createAIAvatarUiData,
            ::isApplicableToPuri to ::createPuriContentUiData,
            ::isApplicableToImageUri to ::createImageUriContentUiData
        )

        private val multiShareUiDataConverters: ArrayList<TargetDataConverterEntry<(Context, Intent) -> SelectChatActivityData>> = toConverterEntries(
            ::isApplicableToMultipleContents to ::createMultipleContentsUiData
        )

        private val uriChecker = UriChecker()

        private fun createCreateShortcut(context: Context, intent: Intent, activityData: SelectChatActivityData): OperationDataConvertResult {
            return OperationDataConvertResult(ShareOperationData.Shortcut, ErrorEvent.NO_ERROR)
        }

        private fun createChoose(context: Context, intent: Intent, activityData: SelectChatActivityData): OperationDataConvertResult {
            return when (intent.extra<ChooseSourceService>("EXTRA_CHOOSE_SOURCE")) {
                ChooseSourceService.SEARCH, ChooseSourceService.OTHERS -> {
                    OperationDataConvertResult(ChooseData.Other, ErrorEvent.NO_ERROR)
                }
                ChooseSourceService.LCS -> {
                    // LCS needs both a title and a callback id. If either is missing the result is
                    // Empty with NO_ERROR, not an error.
                    val lcsTitle = intent.getStringExtra("EXTRA_TITLE") ?: return emptyOperationResult
                    val callbackId = intent.getStringExtra("EXTRA_CALLBACK_ID") ?: return emptyOperationResult
                    val data = ChooseData.Lcs(lcsTitle, callbackId)
                    OperationDataConvertResult(data, ErrorEvent.NO_ERROR)
                }
                // A missing or mistyped EXTRA_CHOOSE_SOURCE falls through to an empty operation.
                null -> {
                    emptyOperationResult
                }
            }
        }

        private fun createSingleShare(context: Context, intent: Intent, activityData: SelectChatActivityData): OperationDataConvertResult {
            return createShare(context, intent, activityData, singleShareConverters)
        }

        private fun createMultiShare(context: Context, intent: Intent, activityData: SelectChatActivityData): OperationDataConvertResult {
            return createShare(context, intent, activityData, multiShareConverters)
        }

        private fun isApplicableToAIAvatar(intent: Intent): Boolean = matchesType(intent, "AI_AVATAR")

        private fun createAIAvatar(context: Context, intent: Intent): TargetDataConvertResult {
            val content = intent.parcelableExtra<AiAvatarContent>("AI_AVATAR_CONTENT") ?: return emptyTargetResult
            if (uriChecker.containsBlocked(context, content.images.map { it.uri })) return emptyTargetResult
            val imageData = content.images.map {
                // With FLAG_GRANT_READ_URI_PERMISSION each image is copied to a ".png" temp file.
                // Without it the URI is only normalized.
                val uri = if (intent.hasReadUriPermission()) {
                    MediaUtils.createTempFileUri(context, it.uri, ".png", null)
                } else {
                    it.uri.toSharableUri()
                }
                AiAvatarImage(uri, it.extraInfo)
            }
            val data = TargetData.AiAvatar(imageData, content.text)
            return TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
        }

        private fun isApplicableToPuri(intent: Intent): Boolean = matchesType(intent, "PURI")

        private fun createPuriContent(context: Context, intent: Intent): TargetDataConvertResult {
            // Unlike createImageUriContent, the source chat id is mandatory here.
            val sourceChatId = intent.getStringExtra("sourceChatId") ?: return emptyTargetResult

            val contentUris = getStreamUris(context, intent)
            if (contentUris == null || contentUris.isEmpty()) { return emptyTargetResult }

            val (thumbnailUris, uris) = splitUris(context, intent, contentUris)

            val data = TargetData.PuriContent(thumbnailUris, sourceChatId, uris)
            return TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
        }

        private fun isApplicableToImageUri(intent: Intent): Boolean = matchesType(intent, "IMAGE_URI")

        private fun createImageUriContent(context: Context, intent: Intent): TargetDataConvertResult {
            // The source chat id is optional here and passed through as null when absent.
            val msg = intent.getStringExtra("sourceChatId")
            val contentUris = getStreamUris(context, intent)
            if (contentUris == null || contentUris.isEmpty()) { return emptyTargetResult }

            val data = TargetData.ImageUriContent(MediaUtils.createImageUris(context, intent, contentUris), msg)
            return TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
        }

        private fun isApplicableToNoteMedia(intent: Intent): Boolean = matchesType(intent, "NOTE_MEDIA")

        private fun createNoteMediaContent(context: Context, intent: Intent): TargetDataConvertResult {
            val media = intent.extra<NoteOBSMedia>("noteMediaContent") ?: return emptyTargetResult
            val msg = intent.getStringExtra("sourceChatId")
            val data = TargetData.NoteMedia(media, msg)
            return TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
        }

        private fun isApplicableToMessage(intent: Intent): Boolean = intent.hasMimeType("text/")

        private fun createMessageText(context: Context, intent: Intent): TargetDataConvertResult {
            val text = intent.getStringExtra(Intent.EXTRA_TEXT)

            return if (text == null) {
                emptyTargetResult
            } else {
                val data = TargetData.MessageText(text)
                TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
            }
        }

        private fun isApplicableToImage(intent: Intent): Boolean = intent.hasMimeType("image/")

        private fun createImage(context: Context, intent: Intent): TargetDataConvertResult {
            val imageUri = getStreamUri(context, intent) ?: return emptyTargetResult

            // This only takes effect if the image passes both size limits below.
            val isOriginalImage = intent.getBooleanExtra("isOriginalImage", false) // full size image if true

            val extraInfo = ShareExtraInfo.from(intent)

            val convertedUri = if (intent.hasReadUriPermission()) {
                MediaUtils.createTempFileUri(context, imageUri, ".png", null)
            } else {
                imageUri.toSharableUri()
            }

            // Without a resolvable path the image is dropped entirely, even though convertedUri
            // exists.
            val filePath = FilePathResolver.getFilePath(context, convertedUri) ?: return emptyTargetResult

            // Images over the file size or pixel count limit are never sent as original
            var isGif = false
            // Leaving this block early keeps isGif false. An empty filePath skips both limits and
            // goes straight to the name and isOriginalImage check.
            run sizeCheck@{
                if (filePath.isNotEmpty()) {
                    val file = File(filePath)
                    // 1024 * 1024 * 20 = 20,971,520 bytes. A file of exactly 20 MiB already counts
                    // as too large.
                    if (file.length() >= 1024 * 1024 * 20) {
                        return@sizeCheck
                    }
                    val length = ImageSizeUtils.getImageSize(file)
                    // The width times height limit is 100,000,000 pixels. For example, 10000 x
                    // 10000 is already over it.
                    if (length.first * length.second >= 100000000L) {
                        return@sizeCheck
                    }
                }

                val lowerCaseFilePath = filePath.lowercase(Locale.getDefault())
                // The match is case-insensitive and anywhere in the path, so a directory named
                // "gif" also matches. isOriginalImage sets the flag even for non-GIF files that
                // pass both limits.
                isGif = lowerCaseFilePath.contains("gif") || isOriginalImage
            }

            val data = TargetData.Image(convertedUri, isGif, extraInfo)
            return TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
        }

        private fun isApplicableToVideo(intent: Intent): Boolean = intent.hasMimeType("video/")

        private fun createVideo(context: Context, intent: Intent): TargetDataConvertResult {
            val videoUri = getStreamUri(context, intent)
            val extraInfo = ShareExtraInfo.from(intent)

            // This check runs before the URI is looked at. With video attach disabled, the error
            // is returned even when there is nothing to share.
            if (!AppSettings.getInstanceDeprecated().obsoleteSettings.videoAttachAvailable) {
                return TargetDataConvertResult(null, ErrorEvent.VIDEO_ATTACH_NOT_AVAILABLE)
            }

            if (videoUri == null && extraInfo == null) {
                return emptyTargetResult
            }

            // This branch is for extra info only. When a URI is present, the extra info is not
            // passed on (see the last TargetData.Video).
            if (videoUri == null) {
                val data = TargetData.Video(null, extraInfo)
                return TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
            }

            val convertedUri = if (intent.hasReadUriPermission()) {
                // A failed temp copy is reported as VIDEO_ATTACH_NOT_AVAILABLE rather than thrown.
                try {
                    createTempFileShareUri(context, videoUri, intent.type)
                } catch (e: Exception) {
                    return TargetDataConvertResult(null, ErrorEvent.VIDEO_ATTACH_NOT_AVAILABLE)
                }
            } else {
                videoUri.toSharableUri()
            }

            val data = TargetData.Video(convertedUri, null)
            return TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
        }

        private fun isApplicableToVoice(intent: Intent): Boolean = intent.hasMimeType("audio/")

        private fun createVoice(context: Context, intent: Intent): TargetDataConvertResult {
            val audioUri = getStreamUri(context, intent) ?: return emptyTargetResult
            val convertedUri = if (intent.hasReadUriPermission()) {
                // Unlike createVideo, a failing copy here is not caught and propagates to the
                // caller.
                createTempFileShareUri(context, audioUri, intent.type)
            } else {
                audioUri.toSharableUri()
            }
            // The duration defaults to 0 when the sender omits it.
            val audioRecodingDuration = intent.getLongExtra("voice_duration", 0L)
            val extraInfo = ShareExtraInfo.from(intent)
            val data = TargetData.Voice(convertedUri, audioRecodingDuration, extraInfo)
            return TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
        }

        private fun isApplicableToLocation(intent: Intent): Boolean = matchesType(intent, "location/line")

        private fun createLocation(context: Context, intent: Intent): TargetDataConvertResult {
            val data = TargetData.Location(
                intent.parcelableExtra<ShareLocation>("location") ?: return emptyTargetResult
            )
            return TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
        }

        private fun isApplicableToProfile(intent: Intent): Boolean = matchesType(intent, "profile")

        private fun createProfile(context: Context, intent: Intent): TargetDataConvertResult {
            val mid = intent.getStringExtra("profile") ?: return emptyTargetResult

            val data = TargetData.Profile(mid)
            return TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
        }

        private fun isApplicableToOfficialAccount(intent: Intent): Boolean = matchesType(intent, "official_account")

        private fun createOfficialAccount(context: Context, intent: Intent): TargetDataConvertResult {
            val mid = intent.getStringExtra("official_account") ?: return emptyTargetResult

            val data = TargetData.OfficialAccount(mid)
            return TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
        }

        private fun isApplicableToTimelineContent(intent: Intent): Boolean = matchesType(intent, "posttype/*")

        private fun createTimelineContent(context: Context, intent: Intent): TargetDataConvertResult {
            val postId = intent.getStringExtra("jp.quatenex.line.androib.activity.selectchat.postId")
            val post = intent.getSerializableExtra("post") as? PostResult

            // postId is required. The post object is optional and becomes null when absent or not
            // a PostResult.
            val data = if (postId != null) TimelinePostData(postId, post) else null
            return if (data == null) {
                emptyTargetResult
            } else {
                TargetDataConvertResult(TargetData.TimelineContent(data), ErrorEvent.NO_ERROR)
            }
        }

        private fun isApplicableToMessageForward(intent: Intent): Boolean = matchesType(intent, "messageid/*")

        private fun createMessageForward(context: Context, intent: Intent): TargetDataConvertResult {
            val chatMid = intent.getStringExtra("sourceChatId") ?: return emptyTargetResult
            // Both the chat id and the id array are required. An empty array is still accepted.
            val messageIdList = intent.getLongArrayExtra("localMessageIds")?.toList() ?: return emptyTargetResult
            val isOnlyOBSContentType = intent.getBooleanExtra("isOnlyOBSContentType", false)

            val content = TargetData.MessageForward(chatMid, messageIdList, isOnlyOBSContentType)
            return TargetDataConvertResult(content, ErrorEvent.NO_ERROR)
        }

        private fun isApplicableToAlbumContent(intent: Intent): Boolean = matchesType(intent, "album/*")

        private fun createAlbumContent(context: Context, intent: Intent): TargetDataConvertResult {
            val albumContent = intent.parcelableExtra<ShareAlbumContent>("albumContent") ?: return emptyTargetResult
            val content = TargetData.AlbumContent(albumContent)
            return TargetDataConvertResult(content, ErrorEvent.NO_ERROR)
        }

        private fun isApplicableToOAProfile(intent: Intent): Boolean = matchesType(intent, "FLEX_OA_HOME_PROFILE_SHARING")

        private fun createOAProfile(context: Context, intent: Intent): TargetDataConvertResult {
            val oaMid = intent.getStringExtra("oaMid")
                    ?: return emptyTargetResult
            // The intent's MIME type string itself becomes the sharing text.
            val sharingText = intent.type
                    ?: return emptyTargetResult

            return TargetDataConvertResult(TargetData.OAProfile(oaMid, sharingText), ErrorEvent.NO_ERROR)
        }

        private fun isApplicableToLightsCatalog(intent: Intent): Boolean = matchesType(intent, "lights/catalog")

        private fun createLightsCatalog(context: Context, intent: Intent): TargetDataConvertResult {
            val musicTrackId = intent.getStringExtra("share_lights_catalog_music_track_id")
            val effectIdStr = intent.getLongExtra("share_lights_catalog_effect_id", 0)
            // A non-empty music track id wins over an effect id. The effect id defaults to 0 when
            // absent, and only positive values count.
            val shareTarget =  when {
                musicTrackId?.isNotEmpty() == true -> {ShareTarget.MusicTrackTarget(musicTrackId)}
                effectIdStr  > 0 -> {ShareTarget.EffectTarget(effectIdStr)}
                else -> null
            }
            return if(shareTarget == null){
                emptyTargetResult
            } else{
                TargetDataConvertResult(TargetData.LightsCatalog(shareTarget), ErrorEvent.NO_ERROR)
            }
        }

        private fun isApplicableToGlobalHomeHoroscopeContent(intent: Intent): Boolean = matchesType(intent, "horoscope")

        private fun createGlobalHomeHoroscopeContent(context: Context, intent: Intent): TargetDataConvertResult {
            val dataKey = "SHARE_OTHER_APP_ACTION_TEXT_DATA_KEY"
            val message = intent.getStringExtra(dataKey) ?: return emptyTargetResult
            val snapShotIdKey = "SNAPSHOT_ID_KEY"
            val snapshotId = intent.getStringExtra(snapShotIdKey) ?: return emptyTargetResult
            return TargetDataConvertResult(
                TargetData.GlobalHomeHoroscope(snapshotId, message),
                ErrorEvent.NO_ERROR
            )
        }

        /**
         * Catch-all predicate. Any entry listed after it is never reached.
         */
        private fun isApplicableToFile(intent: Intent): Boolean = true

        private fun isApplicableToMultipleContents(intent: Intent): Boolean =
            intent.hasMimeType("image/") || intent.hasMimeType("video/") || intent.hasMimeType("*/")

        private fun createMultipleContents(context: Context, intent: Intent): TargetDataConvertResult {
            val contentUris = getStreamUris(context, intent)
            if (contentUris == null || contentUris.isEmpty()) {
                return emptyTargetResult
            }

            val (thumbnailUris, uris) = splitUris(context, intent, contentUris)

            val data = TargetData.MultipleContents(thumbnailUris, uris)
            return TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
        }

        private fun createCreateShortcutUiData(context: Context, intent: Intent): SelectChatActivityData {
            return SelectChatActivityData(false)
        }

        private fun createChooseUiData(context: Context, intent: Intent): SelectChatActivityData {
            val title = intent.getStringExtra("EXTRA_TITLE")
            // A missing source service ignores the title and returns the default data.
            val service = intent.extra<ChooseSourceService>("EXTRA_CHOOSE_SOURCE") ?: return defaultActivityData
            return SelectChatActivityData(false, title = title, chooseSourceService = service)
        }

        private fun createSingleShareUiData(context: Context, intent: Intent): SelectChatActivityData {
            return createShareUiData(context, intent, singleShareUiDataConverters)
        }

        private fun createMultiShareUiData(context: Context, intent: Intent): SelectChatActivityData {
            return createShareUiData(context, intent, multiShareUiDataConverters)
        }

        private fun createMessageTextUiData(context: Context, intent: Intent): SelectChatActivityData {
            val shareOnlyChat = intent.getBooleanExtra("shareOnlyChat", false)
            val text = intent.getStringExtra(Intent.EXTRA_TEXT)
            // isFlag is the inverse of shareOnlyChat, which defaults to false, so text normally
            // gets isFlag true.
            return SelectChatActivityData(!shareOnlyChat, text = text)
        }

        private fun createImageUiData(context: Context, intent: Intent): SelectChatActivityData {
            val shareOnlyChat = intent.getBooleanExtra("shareOnlyChat", false)
            return SelectChatActivityData(!shareOnlyChat)
        }

        private fun createVideoUiData(context: Context, intent: Intent): SelectChatActivityData {
            val videoUri = getStreamUri(context, intent)
            val extraInfo = ShareExtraInfo.from(intent)
            // Sharing only extra info, with no stream, forces chat-only, so isFlag is false.
            val hasOnlyExtraInfo = videoUri == null && extraInfo != null
            val shareOnlyChat = intent.getBooleanExtra("shareOnlyChat", false) || hasOnlyExtraInfo
            return SelectChatActivityData(!shareOnlyChat)
        }

        private fun createVoiceUiData(context: Context, intent: Intent): SelectChatActivityData {
            return SelectChatActivityData(false)
        }

        private fun createLocationUiData(context: Context, intent: Intent): SelectChatActivityData {
            val shareOnlyChat = intent.getBooleanExtra("shareOnlyChat", false)
            return SelectChatActivityData(!shareOnlyChat)
        }

        private fun createProfileUiData(context: Context, intent: Intent): SelectChatActivityData {
            return SelectChatActivityData(false)
        }

        private fun createOfficialAccountUiData(context: Context, intent: Intent): SelectChatActivityData {
            return SelectChatActivityData(false)
        }

        private fun createTimelineContentUiData(context: Context, intent: Intent): SelectChatActivityData {
            return SelectChatActivityData(false)
        }

        private fun createMessageForwardUiData(context: Context, intent: Intent): SelectChatActivityData {
            return SelectChatActivityData(false)
        }

        private fun createOAProfileUiData(context: Context, intent: Intent): SelectChatActivityData {
            return SelectChatActivityData(false)
        }

        private fun createLightsCatalogContentUiData(context: Context, intent: Intent): SelectChatActivityData {
            return SelectChatActivityData(false)
        }

        private fun createHoroscopeUiData(context: Context, intent: Intent): SelectChatActivityData {
            return SelectChatActivityData(false)
        }

        private fun createAIAvatarUiData(context: Context, intent: Intent): SelectChatActivityData {
            return SelectChatActivityData(false)
        }

        private fun createPuriContentUiData(context: Context, intent: Intent): SelectChatActivityData {
            return SelectChatActivityData(false)
        }

        private fun createImageUriContentUiData(context: Context, intent: Intent): SelectChatActivityData {
            return SelectChatActivityData(false)
        }

        private fun createMultipleContentsUiData(context: Context, intent: Intent): SelectChatActivityData {
            val shareOnlyChat = intent.getBooleanExtra("shareOnlyChat", false)
            return SelectChatActivityData(!shareOnlyChat)
        }

        // Uses the result of the first applicable converter
        private fun createShare(context: Context, intent: Intent, actionData: SelectChatActivityData, converters: List<TargetDataConverterEntry<(Context, Intent) -> TargetDataConvertResult>>): OperationDataConvertResult {
            // Without a MIME type no converter runs, because every predicate except
            // isApplicableToFile reads intent.type.
            intent.type ?: return emptyOperationResult

            // Converters never return null, so mapNotNull drops nothing. The first matching
            // predicate decides the result, and if that converter finds nothing, later entries are
            // not tried.
            val targetDataResult = converters.asSequence()
                    .filter { it.predicate(intent) }
                    .mapNotNull { it.converter(context, intent) }
                    .firstOrNull()
                    ?: emptyTargetResult
            // A null target still carries the converter's error event, for example
            // VIDEO_ATTACH_NOT_AVAILABLE, inside an Empty operation.
            val data = targetDataResult.targetData ?: return OperationDataConvertResult(ShareOperationData.Empty, targetDataResult.errorEvent)

            // The first argument is the inverse of isFlag from the activity data computed for this
            // same intent.
            val shareExtraInfo = ChatShareData(!actionData.isFlag, intent.getStringExtra("channelId"), intent.getBooleanExtra("sendMessageDirectly", false), data)

            return OperationDataConvertResult(shareExtraInfo, targetDataResult.errorEvent)
        }

        private fun createShareUiData(context: Context, intent: Intent, converters: List<TargetDataConverterEntry<(Context, Intent) -> SelectChatActivityData>>): SelectChatActivityData {
            if (intent.type == null) {
                return defaultActivityData
            }

            // The first matching entry decides, and anything past it is never consulted. An intent
            // with no type gets defaultActivityData (isFlag false).
            return converters.asSequence()
                    .filter { it.predicate(intent) }
                    .mapNotNull { it.converter(context, intent) }
                    .firstOrNull()
                    ?: defaultActivityData
        }

        private fun createFile(context: Context, intent: Intent): TargetDataConvertResult {
            val sourceUri = getStreamUri(context, intent) ?: return emptyTargetResult
            val extraInfo = ShareExtraInfo.from(intent)

            // Same grant rule as the media converters, but the copy keeps the intent's MIME type
            // instead of a fixed extension.
            val convertedSourceUri = if (intent.hasReadUriPermission()) {
                MediaUtils.createTempShareUri(context, sourceUri, intent.type)
            } else {
                sourceUri.toSharableUri()
            }

            val data = TargetData.File(convertedSourceUri, extraInfo)
            return TargetDataConvertResult(data, ErrorEvent.NO_ERROR)
        }

        /**
         * Text types that carry a stream are shared as files rather than as message text.
         */
        private fun isApplicableToTextTypeFile(intent: Intent): Boolean {
            return intent.hasMimeType("text/") && intent.hasExtra(Intent.EXTRA_STREAM)
        }

        private fun createFileUiData(context: Context, intent: Intent): SelectChatActivityData {
            // isFlag is true only for a "text/" intent that also carries EXTRA_STREAM and is not
            // marked shareOnlyChat. A plain file gets false.
            val isFlag = !intent.getBooleanExtra("shareOnlyChat", false) && isApplicableToTextTypeFile(intent)
            return SelectChatActivityData(isFlag)
        }

        private fun Uri.toSharableUri(): Uri {
            return UriNormalizer.normalize(this)
        }

        private fun Intent.hasReadUriPermission(): Boolean {
            return (flags and Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0
        }

        private fun createTempFileShareUri(context: Context, targetUri: Uri, mimeType: String?): Uri {
            return MediaUtils.createTempShareUri(context, targetUri, mimeType)
        }

        /**
         * Unlike hasMimeType, the intent's whole type must be the given one (the app's own share
         * types, such as "profile" or "lights/catalog", are set as they are written here).
         */
        private fun matchesType(intent: Intent, type: String): Boolean = intent.type == type

        /**
         * This is a prefix match, so "image/" accepts "image/png". A null type never matches.
         */
        private fun Intent.hasMimeType(requiredType: String): Boolean {
            return type?.startsWith(requiredType) ?: false
        }

        /**
         * Entries keep argument order, which is the order the share functions test them in.
         */
        private fun <T> toConverterEntries(vararg pairs: Pair<(Intent) -> Boolean, T>): ArrayList<TargetDataConverterEntry<T>> {
            return ArrayList<TargetDataConverterEntry<T>>(pairs.size).apply {
                pairs.forEach {
                    this.add(TargetDataConverterEntry(it.first, it.second))
                }
            }
        }

        private fun getStreamUris(context: Context, intent: Intent): ArrayList<Uri>? {
            // API 33 (TIRAMISU) added the class-typed getter. Older releases only have the untyped
            // overload.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
            } else {
                intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
            }.let {
                // One blocked URI discards the whole list, so callers see null exactly as if
                // EXTRA_STREAM were missing.
                if (it != null && !uriChecker.containsBlocked(context, it)) { it } else { null }
            }
        }

        private fun getStreamUri(context: Context, intent: Intent): Uri? {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            } else {
                intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
            }.let {
                // A blocked URI is treated the same as a missing one.
                if (it != null && !uriChecker.isBlocked(context, it)){ it } else { null }
            }
        }

        /**
         * The first list holds entries grouped under key 0, copied with ".png". The second holds
         * key 1, copied with ".mp4". URIs grouped under any other key are left out of both.
         */
        private fun splitUris(context: Context, intent: Intent, contentUris: ArrayList<Uri>): Pair<List<Uri>, List<Uri>> {

            val uriMap = MediaUtils.groupByMediaType(context, contentUris)

            val thumbnailUris = uriMap[0]?.map {
                // A temp copy is made only when the intent grants read access. Otherwise the URI
                // is normalized and passed on.
                if (intent.hasReadUriPermission()) {
                    MediaUtils.createTempFileUri(context, it, ".png", null)
                } else {
                    it.toSharableUri()
                }
            } ?: emptyList()

            val uris = uriMap[1]?.map {
                if (intent.hasReadUriPermission()) {
                    MediaUtils.createTempFileUri(context, it, ".mp4", null)
                } else {
                    it.toSharableUri()
                }
            } ?: emptyList()

            return thumbnailUris to uris
        }

        /**
         * Before API 33 the reified safe cast turns a value of the wrong type into null instead of
         * throwing.
         */
        private inline fun <reified T : Serializable> Intent.extra(name: String): T? =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra(name) as? T
            } else {
                getSerializableExtra(name, T::class.java)
            }

        /**
         * Parcelable counterpart of extra. The typed getter is used from API 33 on.
         */
        private inline fun <reified T : Parcelable> Intent.parcelableExtra(name: String): T? =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(name)
            } else {
                getParcelableExtra(name, T::class.java)
            }

    }

    enum class ErrorEvent {
        NO_ERROR, VIDEO_ATTACH_NOT_AVAILABLE, CONTAINING_NON_IMAGE_IN_MULTIPLE_SHARING
    }

    data class OperationDataConvertResult(
            val operationData: ShareOperationData,
            val errorEvent: ErrorEvent
    )

    /**
     * A null targetData means nothing usable was found. errorEvent tells whether that was an
     * error.
     */
    data class TargetDataConvertResult(
            val targetData: TargetData?,
            val errorEvent: ErrorEvent
    )

    /**
     * The predicate only selects the entry. The converter does the work and may still yield an
     * empty result.
     */
    data class TargetDataConverterEntry<T>(val predicate: (Intent) -> Boolean, val converter: T)

}
