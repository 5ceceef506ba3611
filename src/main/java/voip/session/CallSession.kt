/*
 * Wraps a call's activity; components() and dialogPresenter() build new objects around that
 * activity each time they are called.
 */
package voip.session

import android.app.Activity
import com.linecorp.voip2.common.dialog.DialogPresenter

class CallSession(private val activity: Activity) {
    fun context() = activity

    fun components() = Components(activity)

    class Components(private val activity: Activity) {
        fun dialogPresenter() = DialogPresenter(activity)
    }
}
