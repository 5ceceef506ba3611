/*
 * Robolectric tests of the note post end page, each built from a NotePost passed as an extra. Two
 * helpers build the contents and open the page, and every text gets one metadata range over its
 * first five characters. The tests check that long text is cut to 50 characters and two lines with
 * its hashtag coloured and comments below, that an event post uses the accent colours, and that a
 * finished video shows replay and link buttons whose layout changes when replay is pressed.
 */
package com.linecorp.line.note.activity.postend

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.linecorp.line.note.model.NoteComment
import com.linecorp.line.note.model.NotePost
import com.linecorp.line.note.model.NotePostContents
import com.linecorp.line.note.model.NoteSystemContent
import com.linecorp.line.note.model.NoteTextMetaData
import com.linecorp.line.note.model.obs.NoteOBSMedia
import jp.quatenex.line.androib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.error.ErrorTextStyle
import videoplayer.NoteVideoView

@RunWith(RobolectricTestRunner::class)
class NotePostEndActivityTest {

    /**
     * The post is built with its flag set to false and the given comments, and is passed under
     * EXTRA_POST.
     */
    private fun open(contents: NotePostContents, comments: List<NoteComment> = emptyList()): NotePostEndActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NotePostEndActivity::class.java)
            .putExtra(NotePostEndActivity.EXTRA_POST, NotePost(contents, false, comments))
        return Robolectric.buildActivity(NotePostEndActivity::class.java, intent).setup().get()
    }

    /**
     * The range 0 to 5 covers a leading "#trip", which the first test relies on for the hashtag
     * span.
     */
    private fun contents(text: String, system: NoteSystemContent? = null, media: NoteOBSMedia? = null) =
        NotePostContents(text, null, listOf(NoteTextMetaData(0, 5)), null, null, system, media)

    @Test
    fun postTextIsCutToReadOnlyLimitsWithHashtagsMarkedAndCommentsBelow() {
        // The text is 86 characters long: "#trip ", six characters, then 80 of x, which is well
        // past the 50-character limit.
        val text = "#trip " + "x".repeat(80)
        val page = open(contents(text), listOf(NoteComment("Nice!", null, null, null)))

        val body = page.findViewById<TextView>(R.id.note_post_text)!!
        assertEquals(text.take(50), body.text.toString())
        assertEquals(2, body.maxLines)
        // Exactly one colour span must cover the hashtag range.
        val hashtag = (body.text as Spanned).getSpans(0, 5, ForegroundColorSpan::class.java).single()
        assertEquals(ErrorTextStyle.DEFAULT.color, hashtag.foregroundColor)
        val comment = page.findViewById<LinearLayout>(R.id.note_post_comments)!!.getChildAt(0) as TextView
        assertEquals("Nice!", comment.text.toString())
        // Comments allow up to 5 lines and use the comment text colour.
        assertEquals(5, comment.maxLines)
        assertEquals(ErrorTextStyle.COMMENT.color, comment.currentTextColor)
    }

    @Test
    fun eventPostShowsItsMessageAndTextInAccentColours() {
        val page = open(contents("Welcome all", NoteSystemContent("Ann joined", null)))

        val message = page.findViewById<TextView>(R.id.note_post_system_message)!!
        assertEquals("Ann joined", message.text.toString())
        assertEquals(page.getColor(R.color.secondaryAccentText), message.currentTextColor)
        val body = page.findViewById<TextView>(R.id.note_post_text)!!
        assertEquals(page.getColor(R.color.secondaryAccentText), body.currentTextColor)
        // For an event post, both the message and the body use the secondary accent colour, with a
        // background colour set on the body.
        assertEquals(page.getColor(R.color.quinaryAltText), (body.background as ColorDrawable).color)
    }

    @Test
    fun finishedVideoShowsReplayAndAnyActionButtonAndReplayHidesThem() {
        val page = open(contents("clip", media = NoteOBSMedia("file:///clip.mp4", "https://example.com/more")))
        val video = page.findViewById<NoteVideoView>(R.id.note_post_video)!!

        // The video's completion listener is called directly with a null player to act as if
        // playback had finished.
        shadowOf(video.videoView).onCompletionListener.onCompletion(null)

        val replay = video.findViewById<TextView>(R.id.replay_button)!!
        val action = video.findViewById<TextView>(R.id.action_button)!!
        assertEquals(View.VISIBLE, replay.visibility)
        assertEquals(View.VISIBLE, action.visibility)
        // With both buttons shown, the action button sits a fixed gap below replay; once replay is
        // pressed and hidden, the gap drops to 0.
        assertEquals(page.resources.getDimensionPixelSize(R.dimen.space_between_replay_and_action_button), (action.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        action.performClick()
        // The action button opens the media's link URL.
        assertEquals("https://example.com/more", shadowOf(page).nextStartedActivity.dataString)

        replay.performClick()
        assertEquals(View.GONE, replay.visibility)
        assertEquals(0, (action.layoutParams as ViewGroup.MarginLayoutParams).topMargin)

        // With no link, the action button stays gone while the button area still shows, and
        // pressing replay hides the whole area.
        val noLink = open(contents("clip", media = NoteOBSMedia("file:///clip.mp4", null))).findViewById<NoteVideoView>(R.id.note_post_video)!!
        shadowOf(noLink.videoView).onCompletionListener.onCompletion(null)
        assertEquals(View.GONE, noLink.findViewById<View>(R.id.action_button)!!.visibility)
        assertEquals(View.VISIBLE, noLink.buttons.root.visibility)
        noLink.findViewById<View>(R.id.replay_button)!!.performClick()
        assertEquals(View.GONE, noLink.buttons.root.visibility)
    }
}
