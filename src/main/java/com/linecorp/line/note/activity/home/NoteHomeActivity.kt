/*
 * Lists a chat's note posts, passed as a serialized list extra, as one clickable text row per post
 * and opens the tapped post in NotePostEndActivity; a missing or empty list shows an error view
 * with retry instead.
 */
package com.linecorp.line.note.activity.home

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.linecorp.line.note.activity.postend.NotePostEndActivity
import com.linecorp.line.note.model.NotePost
import jp.quatenex.line.androib.R
import ui.error.ErrorRetryView

/** A chat's note home. */
class NoteHomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val posts = intent.getSerializableExtra(EXTRA_POSTS) as ArrayList<NotePost>?
        if (posts.isNullOrEmpty()) {
            setContentView(ErrorRetryView(this).apply {
                updateImage(posts != null)
                errorText.setText(if (posts != null) R.string.note_home_no_posts else R.string.note_home_load_failed)
                // Retry recreates the activity, which runs onCreate again with the same intent.
                errorButton.setOnClickListener { recreate() }
            })
            return
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            for (post in posts) addView(TextView(context).apply {
                text = post.contents.text
                // The whole post is handed on as the detail screen's EXTRA_POST.
                setOnClickListener { startActivity(Intent(context, NotePostEndActivity::class.java).putExtra(NotePostEndActivity.EXTRA_POST, post)) }
            })
        })
    }

    companion object {
        const val EXTRA_POSTS = "posts"
    }
}
