/*
 * Checks, under Robolectric, how SelectChatActivity turns an incoming intent into an operation
 * result and an on-screen state. The share helper starts the activity with the given intent and
 * waits for operationResult to be set. The tests then compare the result and the title, link and
 * error views. The cases covered are plain text, a refused video, exact-match app MIME types,
 * chooser and shortcut requests, and short-form catalog shares. For catalog shares, the link host
 * depends on the service phase, and the server's blocked list decides whether the activity
 * finishes.
 */
package jp.quatenex.line.androib.activity.selectchat

import aiavatar.AiAvatarContent
import aiavatar.AiAvatarImage
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import buildphase.PhaseSettings
import com.linecorp.line.share.common.model.ChooseSourceService
import component.AccountSettingsProvider
import jp.quatenex.line.androib.LineApplication
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.Settle
import jp.quatenex.line.androib.settings.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import selectchat.SelectChatOperationDataFactory.ErrorEvent
import shareapi.ShortformShareApi
import shareoperation.ShareOperationData
import shareoperation.ShareOperationData.ChatShareData
import shareoperation.ShareOperationData.ChatShareData.TargetData

@RunWith(RobolectricTestRunner::class)
class SelectChatActivityTest {
    private val app = RuntimeEnvironment.getApplication() as LineApplication

    /**
     * Runs after every test to restore the process-wide video flag, which one test switches off.
     */
    @After
    fun allowVideos() {
        AppSettings.getInstanceDeprecated().obsoleteSettings.videoAttachAvailable = true
    }

    /**
     * The component is set explicitly so any action can be used, and the helper waits because the
     * result is produced asynchronously.
     */
    private fun share(intent: Intent): SelectChatActivity {
        val screen = Robolectric.buildActivity(SelectChatActivity::class.java, intent.setClass(app, SelectChatActivity::class.java)).setup().get()
        Settle.until { screen.operationResult != null }
        return screen
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun sharedTextBecomesAMessageThatMayGoBeyondChatsAndAVideoMayBeRefused() {
        val screen = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello"))

        assertTrue(screen.activityData!!.isFlag)
        assertEquals("hello", text(screen, R.id.select_chat_title))
        // Plain text becomes a chat share carrying the text as a message target.
        assertEquals(ChatShareData(false, null, false, TargetData.MessageText("hello")), screen.operationResult!!.operationData)

        AppSettings.getInstanceDeprecated().obsoleteSettings.videoAttachAvailable = false
        val video = share(Intent(Intent.ACTION_SEND).setType("video/mp4"))
        // With video attach switched off, a video share yields an error, an empty operation and a
        // visible error message.
        assertEquals(ErrorEvent.VIDEO_ATTACH_NOT_AVAILABLE, video.operationResult!!.errorEvent)
        assertEquals(ShareOperationData.Empty, video.operationResult!!.operationData)
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.select_chat_error)!!.visibility)
        assertEquals(video.getString(R.string.selectchat_error_video_attach_not_available), text(video, R.id.select_chat_error))
    }

    @Test
    fun appTypesMatchWholeAndChooseAndShortcutRequestsAreRead() {
        // The type must be exactly "profile"; "profile/other" with the same extra yields an empty
        // operation.
        val profile = share(Intent(Intent.ACTION_SEND).setType("profile").putExtra("profile", "u123"))
        assertEquals(TargetData.Profile("u123"), (profile.operationResult!!.operationData as ChatShareData).targetData)
        val notProfile = share(Intent(Intent.ACTION_SEND).setType("profile/other").putExtra("profile", "u123"))
        assertEquals(ShareOperationData.Empty, notProfile.operationResult!!.operationData)
        val avatar = AiAvatarContent(listOf(AiAvatarImage(Uri.fromFile(app.filesDir), null)), null)
        assertEquals(ShareOperationData.Empty, share(Intent(Intent.ACTION_SEND).setType("AI_AVATAR").putExtra("AI_AVATAR_CONTENT", avatar)).operationResult!!.operationData)

        // A chooser request carries its source, title and callback id, and the title is shown on
        // screen.
        val choose = share(
            Intent(Intent.ACTION_CHOOSER).putExtra("EXTRA_CHOOSE_SOURCE", ChooseSourceService.LCS)
                .putExtra("EXTRA_TITLE", "Pick a chat").putExtra("EXTRA_CALLBACK_ID", "cb1")
        )
        assertEquals("Pick a chat", text(choose, R.id.select_chat_title))
        assertEquals(ShareOperationData.ChooseData.Lcs("Pick a chat", "cb1"), choose.operationResult!!.operationData)

        // A create-shortcut intent maps to the Shortcut operation.
        assertEquals(ShareOperationData.Shortcut, share(Intent(Intent.ACTION_CREATE_SHORTCUT)).operationResult!!.operationData)
    }

    /**
     * Builds a catalog share to chat1 marked for direct sending. Long values are put as long
     * extras, and anything else is cast to String, so any other type throws ClassCastException.
     */
    private fun shareShortform(extra: String, value: Any) = share(
        Intent(Intent.ACTION_SEND).setType("lights/catalog").putExtra("channelId", "chat1").putExtra("sendMessageDirectly", true)
            .apply { if (value is Long) putExtra(extra, value) else putExtra(extra, value as String) }
    )

    @Test
    fun musicTrackBoundForAChatIsSharedAndItsLinkShown() {
        val screen = shareShortform("share_lights_catalog_music_track_id", "42")

        // The link shown is built from track id 42 and carries referrer=selectchat.
        assertEquals(
            "https://share.example/R/home/shortformVideo/musiclist?musicTrackId=42&referrer=selectchat",
            text(screen, R.id.select_chat_link)
        )
        // The share reaches the server as the pair ("musicTrack:42", "chat1"), after which the
        // activity finishes with RESULT_OK.
        assertEquals(listOf("musicTrack:42" to "chat1"), AccountSettingsProvider.get(app, ShortformShareApi.Server.KEY).shares)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun blockedEffectShowsCannotShareAndOtherPhasesLinkToBeta() {
        // The BETA phase switches the link to the beta host, and effect 7 is put on the server's
        // blocked list.
        app.components[PhaseSettings.KEY] = PhaseSettings(PhaseSettings.ServicePhase.BETA)
        AccountSettingsProvider.get(app, ShortformShareApi.Server.KEY).blockedItems += "effect:7"

        val screen = shareShortform("share_lights_catalog_effect_id", 7L)

        assertEquals("https://share-beta.example/R/home/shortformVideo/effectlist?effectId=7&referrer=selectchat", text(screen, R.id.select_chat_link))
        assertEquals(screen.getString(R.string.timeline_voommusiceffect_popupdesc_cantshareitem), text(screen, R.id.select_chat_error))
        // A blocked item shows the cannot-share message and leaves the activity open.
        assertEquals(false, screen.isFinishing)
    }
}
