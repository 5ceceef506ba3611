/*
 * openStory starts TimelineActivity with a plain explicit intent, and KEY's create returns a new
 * StoryViewer on each call.
 */
package storyviewer

import android.content.Context
import android.content.Intent
import com.linecorp.line.timeline.model.enums.StorySource
import component.ComponentFactory
import com.linecorp.line.timeline.TimelineActivity

/** Opens a user's story, which the timeline shows. */
class StoryViewer {
    fun openStory(context: Context, source: StorySource, userId: String) {
        // The intent has no FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can make this throw.
        context.startActivity(Intent(context, TimelineActivity::class.java))
    }

    companion object {
        @JvmField
        val KEY = object : ComponentFactory<StoryViewer>() {
            override fun create(context: Context) = StoryViewer()
        }
    }
}
