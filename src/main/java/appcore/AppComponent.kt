package appcore

import android.content.Context
import component.AccountSettingsProvider
import jp.quatenex.line.androib.LineApplication
import tracking.EventTracker

/** The components of the running app that code without a context of its own reaches. */
class AppComponent private constructor(context: Context) {
    val tracker: EventTracker = AccountSettingsProvider.get(context, EventTracker.KEY)

    companion object {
        @JvmStatic
        fun instance(): AppComponent? = LineApplication.AppHolder.get()?.let(::AppComponent)
    }
}
