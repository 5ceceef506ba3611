package popup

import androidx.lifecycle.LifecycleOwner

/** Shows a screen's popups while the screen (owner) is there. */
class PopupLauncher(val owner: LifecycleOwner, val priority: Int)
