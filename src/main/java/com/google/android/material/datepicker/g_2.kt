package com.google.android.material.datepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** An outline of the app's code (not the library's). */
object g_2 {
    @JvmStatic
    fun a(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)
}
