/*
 * Ties popup launching to a lifecycle owner with an integer priority.
 */
package popup

import androidx.lifecycle.LifecycleOwner

class PopupLauncher(val owner: LifecycleOwner, val priority: Int)
