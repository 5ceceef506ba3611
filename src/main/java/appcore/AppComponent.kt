/*
 * Gives access to the event tracker taken from the account settings provider. instance() builds a
 * new component from the context held by AppHolder, or returns null when none is held; each call
 * creates a new component.
 */
package appcore

import android.content.Context
import component.AccountSettingsProvider
import jp.quatenex.line.androib.LineApplication
import tracking.EventTracker

class AppComponent private constructor(context: Context) {
    val tracker: EventTracker = AccountSettingsProvider.get(context, EventTracker.KEY)

    companion object {
        @JvmStatic
        fun instance(): AppComponent? = LineApplication.AppHolder.get()?.let(::AppComponent)
    }
}
