package overlay

import android.view.View

/** A view shown while its screen loads. */
class LoadingIndicator(@JvmField val view: View)
