/*
 * Holds one view holder per VideoMode for a video call fragment and reacts to the fragment's mode
 * LiveData through VideoModeChangeObserver. The other holders build their roots and take click
 * listeners from fragment.switchTo for the mode each control leads to. The default controls lead
 * to MORE, EFFECT and CLEAN, the clean, content and more screens lead back to DEFAULT, and the
 * more menu's single item leads to CONTENT. applyLayout moves the default controls to the end edge
 * in landscape and to the bottom otherwise.
 */
package com.linecorp.voip2.service.oacall.video.view

import android.content.res.Configuration
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.linecorp.voip2.common.base.view.VoIPViewHolder
import java.util.EnumMap
import jp.quatenex.line.androib.R
import voip.base.OaCallVideoFragment
import voip.databinding.VideoContainerBinding
import voip.oacall.mode.VideoMode
import voip.oacall.mode.VideoMode.*
import voip.oacall.video.VideoModeChangeObserver

class OaCallVideoViewHolder(@JvmField val fragment: OaCallVideoFragment, @JvmField val binding: VideoContainerBinding) {
    @JvmField var currentMode = DEFAULT
    @JvmField val holders = EnumMap<VideoMode, VoIPViewHolder>(VideoMode::class.java)
    @JvmField val effectActive = ActiveState()

    init {
        // Needs the fragment's view to exist, since viewLifecycleOwner throws before it is
        // created.
        fragment.mode.observe(fragment.viewLifecycleOwner, VideoModeChangeObserver(this))
    }

    fun applyLayout(mode: VideoMode, orientation: Int) {
        // Needs a DEFAULT holder whose root has FrameLayout.LayoutParams; the default control
        // holder sets those params in its init.
        if (mode.withDefault) (holders[DEFAULT]!!.root.layoutParams as FrameLayout.LayoutParams).gravity =
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) Gravity.END else Gravity.BOTTOM
    }

    class ActiveState : MutableLiveData<Boolean>() {
        /**
         * setValue must be called on the main thread.
         */
        fun update(active: Boolean) = setValue(active)
    }
}

class OaCallVideoCleanViewHolder(fragment: OaCallVideoFragment, root: FrameLayout) :
    VoIPViewHolder(root.apply { setOnClickListener(fragment.switchTo(DEFAULT)) })

class OaCallVideoContentViewHolder(fragment: OaCallVideoFragment, parent: FrameLayout) :
    VoIPViewHolder(FrameLayout(parent.context).apply { setOnClickListener(fragment.switchTo(DEFAULT)) })

class OaCallVideoDefaultControlViewHolder(fragment: OaCallVideoFragment, parent: FrameLayout) : VoIPViewHolder(LinearLayout(parent.context)) {
    init {
        // applyLayout casts these FrameLayout params when it sets the gravity.
        root.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        for ((text, mode) in listOf(R.string.oacall_more to MORE, R.string.oacall_effect to EFFECT, R.string.oacall_clean to CLEAN)) {
            (root as LinearLayout).addView(Button(parent.context).apply { setText(text); setOnClickListener(fragment.switchTo(mode)) })
        }
    }
}

class OaCallVideoMoreViewHolder(fragment: OaCallVideoFragment, root: ConstraintLayout) :
    VoIPViewHolder(root.apply { setOnClickListener(fragment.switchTo(DEFAULT)) }) {

    class MenuAdapter(private val fragment: OaCallVideoFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(Button(parent.context).apply { setText(R.string.oacall_content); setOnClickListener(fragment.switchTo(CONTENT)) }) {}

        /**
         * Nothing to bind, because the single button is fully set up when it is created.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
