package app.home.post

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.home.toast.NoSoundToastAction
import jp.quatenex.line.androib.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import postevent.PostEvent
import postnotice.PostNotice
import toast.ToastHost

/** A home post's video. */
class HomePostActivity : AppCompatActivity() {
    class PostViewModel : ViewModel() {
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

    private val viewModel by lazy { ViewModelProvider(this)[PostViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_post)
        val hasSound = intent.getBooleanExtra(EXTRA_HAS_SOUND, false)
        findViewById<Button>(R.id.home_post_sound_button)!!.setOnClickListener { viewModel.onSoundButtonClicked(hasSound) }
        val noSoundToast = NoSoundToastAction(this, ToastHost(this))
        lifecycleScope.launch { viewModel.events.collect { noSoundToast.invoke(it) } }
    }

    companion object {
        const val EXTRA_HAS_SOUND = "has_sound"
    }
}
