package com.linecorp.square.thread.space.componentgraph.rootmessage

import android.content.Context

/** Draws a square thread's root message. */
class SquareThreadRootMessageUiUpdater {
    class ImageLoader(@JvmField val context: Context)
}
