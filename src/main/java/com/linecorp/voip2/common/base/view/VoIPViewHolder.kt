/*
 * Wraps a root view and passes visibility changes straight to it.
 */
package com.linecorp.voip2.common.base.view

import android.view.View

open class VoIPViewHolder(@JvmField val root: View) {
    fun setVisibility(visibility: Int) {
        root.visibility = visibility
    }
}
