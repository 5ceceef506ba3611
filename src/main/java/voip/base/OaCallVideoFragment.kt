/*
 * An activity adds the video fragment as its content on first creation only, since after
 * recreation the fragment manager restores it. The fragment holds the current video mode as live
 * data and offers click listeners that switch it. It builds its layout in code, with a footer that
 * finishes the activity, and hands the binding to the view holder.
 */
package voip.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.linecorp.voip2.service.oacall.video.view.OaCallVideoViewHolder
import voip.databinding.VideoContainerBinding
import voip.oacall.mode.VideoMode

class OaCallVideoActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, so a second fragment is not stacked over the restored one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(android.R.id.content, OaCallVideoFragment()).commit()
    }
}

class OaCallVideoFragment : Fragment() {
    val mode = MutableLiveData(VideoMode.DEFAULT)

    fun switchTo(mode: VideoMode) = View.OnClickListener { this.mode.value = mode }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VideoContainerBinding(inflater.context)
        binding.footerView.setOnClickListener { requireActivity().finish() }
        OaCallVideoViewHolder(this, binding)
        return binding.root
    }
}
