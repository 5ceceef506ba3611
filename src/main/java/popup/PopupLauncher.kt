package popup

import androidx.lifecycle.LifecycleOwner

/** Shows a screen's popups while the screen (owner) is there; priority orders them, 0 first. */
class PopupLauncher(val owner: LifecycleOwner, val priority: Int)
