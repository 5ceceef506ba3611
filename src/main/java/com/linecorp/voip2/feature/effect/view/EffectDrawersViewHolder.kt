/*
 * Builds a view holder whose root is a TextView labelled with the effect string, with
 * fragment.switchTo(VideoMode.DEFAULT) as its click listener.
 */
package com.linecorp.voip2.feature.effect.view

import android.widget.FrameLayout
import android.widget.TextView
import com.linecorp.voip2.common.base.view.VoIPViewHolder
import jp.quatenex.line.androib.R
import voip.base.OaCallVideoFragment
import voip.oacall.mode.VideoMode

class EffectDrawersViewHolder(fragment: OaCallVideoFragment, parent: FrameLayout) :
    VoIPViewHolder(TextView(parent.context).apply { setText(R.string.oacall_effect); setOnClickListener(fragment.switchTo(VideoMode.DEFAULT)) })
