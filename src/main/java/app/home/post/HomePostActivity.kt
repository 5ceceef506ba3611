/*
 * Shows a home post's image and wires its sound button, with every input taken from the launching
 * intent's extras. A click goes to PostViewModel, which flips soundOn when the post has sound and
 * otherwise emits a NoSound notice. The activity collects those events and shows each through
 * NoSoundToastAction. The image is drawn in a ComposeView from a PostStateSource whose
 * region-blocked flag comes from the extras.
 */
package app.home.post

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import coil3.SingletonImageLoader
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.home.toast.NoSoundToastAction
import home.postimage.HttpFetcher
import home.postimage.PostImage
import home.postimage.PostStateSource
import home.postimage.rememberPostState
import home.postimage.resolveDescription
import jp.quatenex.line.androib.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import postevent.PostEvent
import postnotice.PostNotice
import toast.ToastHost

/** A home post: its image and its video's sound button. */
class HomePostActivity : AppCompatActivity() {
    class PostViewModel : ViewModel() {
        /**
         * One extra buffer slot lets a notice wait for a busy collector; with no collector
         * subscribed, an emitted notice is dropped.
         */
        val events = MutableSharedFlow<PostEvent>(extraBufferCapacity = 1)
        var soundOn = false
            private set

        fun onSoundButtonClicked(hasSound: Boolean) {
            if (hasSound) {
                soundOn = !soundOn
            } else {
                viewModelScope.launch { events.emit(PostEvent.Notice(PostNotice.NoSound)) }
            }
        }
    }

    /**
     * Looked up on first use, which is the first click, and kept by the provider across
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[PostViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_post)
        // Read once here and captured by the click listener, so a missing extra means the post is
        // treated as having no sound.
        val hasSound = intent.getBooleanExtra(EXTRA_HAS_SOUND, false)
        findViewById<Button>(R.id.home_post_sound_button)!!.setOnClickListener { viewModel.onSoundButtonClicked(hasSound) }
        val noSoundToast = NoSoundToastAction(this, ToastHost(this))
        lifecycleScope.launch { viewModel.events.collect { noSoundToast.invoke(it) } }
        SingletonImageLoader.setSafe { ImageLoader.Builder(it).components { add(HttpFetcher.Factory()) }.build() }
        val blocked = intent.getBooleanExtra(EXTRA_REGION_BLOCKED, false)
        // Both flows are built here and never updated, so the state sees a null first value and
        // the region flag given at launch.
        val source = PostStateSource(MutableStateFlow(null), PostStateSource.Part(MutableStateFlow(blocked)))
        findViewById<ComposeView>(R.id.home_post_image)!!.setContent {
            val state = rememberPostState(source)
            Column {
                PostImage(intent.getStringExtra(EXTRA_IMAGE_URL), null, state, null, null, Modifier.fillMaxWidth().height(240.dp))
                resolveDescription(state)?.let { Text(it, color = Color.White) }
            }
        }
    }

    companion object {
        const val EXTRA_HAS_SOUND = "has_sound"
        const val EXTRA_IMAGE_URL = "image_url"
        const val EXTRA_REGION_BLOCKED = "region_blocked"
    }
}
