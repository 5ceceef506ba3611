/*
 * Shows one note post: it picks a text item kind from the post's contents, binds it and any system
 * message into text views, reveals the video view when media exists and appends one bound text
 * view per comment. bind copies an item's text, colors, typeface, line limit and background onto a
 * view, and markRanges colors the metadata ranges that fit the shown text.
 */
package com.linecorp.line.note.activity.postend

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.linecorp.line.note.model.NotePost
import com.linecorp.line.note.model.NoteTextMetaData
import jp.quatenex.line.androib.R
import note.content.NotePostItem
import ui.error.ErrorTextStyle
import videoplayer.NoteVideoView

/** A note post on its own page (EXTRA_POST). */
class NotePostEndActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.note_home_post_end)
        // The cast requires EXTRA_POST to hold a NotePost; a missing extra makes it throw.
        val post = intent.getSerializableExtra(EXTRA_POST) as NotePost
        val contents = post.contents
        // A system message takes precedence over a text style; with neither, a plain PostItem is
        // used.
        val item = when {
            contents.systemMessage != null -> {
                bind(ActivityCompat.requireViewById(this, R.id.note_post_system_message), NotePostItem.SystemMessageItem(this, post))
                NotePostItem.ColoredPostItem(this, post)
            }
            contents.textStyle != null -> NotePostItem.StyledPostItem(post)
            else -> NotePostItem.PostItem(post, false)
        }
        bind(ActivityCompat.requireViewById(this, R.id.note_post_text), item)
        contents.media?.let { media ->
            ActivityCompat.requireViewById<NoteVideoView>(this, R.id.note_post_video).apply {
                visibility = View.VISIBLE
                setMedia(media)
            }
        }
        val commentsView = ActivityCompat.requireViewById<LinearLayout>(this, R.id.note_post_comments)
        post.comments.forEach { comment ->
            commentsView.addView(TextView(this).also { bind(it, NotePostItem.CommentItem(post, comment)) })
        }
    }

    private fun bind(view: TextView, item: NotePostItem) {
        // Null text becomes empty and is cut to maxTextLength when that is positive, e.g. the
        // 11-character "Hello world" with a limit of 5 becomes "Hello"; 0 or less means no cut.
        val text = item.text.orEmpty().let { if (item.maxTextLength > 0) it.take(item.maxTextLength) else it }
        val spanned = SpannableString(text)
        markRanges(spanned, item.textMetaList, item.altTextStyle)
        // Hashtag spans are added after the alt-style spans, so both can cover the same
        // characters.
        markRanges(spanned, item.hashTagMetaList, item.hashTagStyle)
        view.text = spanned
        view.setTextColor(item.textStyle.color)
        view.setTypeface(item.textStyle.typeface, if (item.textStyle.bold) Typeface.BOLD else Typeface.NORMAL)
        // A non-positive line count means no line limit.
        view.maxLines = if (item.maxLineCount > 0) item.maxLineCount else Int.MAX_VALUE
        view.setBackgroundColor(item.background.color)
        view.visibility = View.VISIBLE
    }

    private fun markRanges(text: SpannableString, ranges: List<NoteTextMetaData>?, style: ErrorTextStyle?) {
        style ?: return
        ranges?.forEach {
            // Ranges are clamped to the possibly truncated text because setSpan throws for bounds
            // past the end: with length 5, range 3..9 becomes 3..5, while 6..9, negative starts
            // and empty ranges are skipped.
            val end = minOf(it.end, text.length)
            if (it.start in 0 until end) {
                text.setSpan(ForegroundColorSpan(style.color), it.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    companion object {
        const val EXTRA_POST = "post"

        const val REQUEST_CODE = 1101
    }
}
