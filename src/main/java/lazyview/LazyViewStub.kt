/*
 * Inflates the ViewStub only when value is first read and returns the same view after that; state
 * records whether the view was never inflated, shown or hidden.
 */
package lazyview

import android.view.View
import android.view.ViewStub

/** A view kept in a ViewStub until it is first wanted (value). */
class LazyViewStub<T : View>(private val stub: ViewStub) {
    @JvmField
    var state: State = State.NotInflated
    private var view: T? = null

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = view ?: (stub.inflate() as T).also {
            view = it
            state = State.Shown
        }

    fun setVisible(visible: Boolean) {
        // Reading value here inflates the stub even for setVisible(false).
        value.visibility = if (visible) View.VISIBLE else View.GONE
        state = if (visible) State.Shown else State.Hidden
    }

    sealed class State {
        object NotInflated : State()
        object Shown : State()
        object Hidden : State()
    }
}
