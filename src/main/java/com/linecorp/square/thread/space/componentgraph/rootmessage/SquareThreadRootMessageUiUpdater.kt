/*
 * Holds a nested ImageLoader class that only stores a Context.
 */
package com.linecorp.square.thread.space.componentgraph.rootmessage

import android.content.Context

class SquareThreadRootMessageUiUpdater {
    class ImageLoader(@JvmField val context: Context)
}
