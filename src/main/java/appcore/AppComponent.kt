package appcore

import android.content.Context
import component.AccountSettingsProvider
import jp.quatenex.line.androib.LineApplication
import tracking.EventTracker

/** The components of the running app that code without a context of its own reaches. */
class AppComponent private constructor(context: Context) {
    /** The performance traces and events the app sends. */
    val tracker: EventTracker = AccountSettingsProvider.get(context, EventTracker.KEY)

    companion object {
        /** The running app's components; null before the app has started. */
        @JvmStatic
        fun instance(): AppComponent? = LineApplication.AppHolder.get()?.let(::AppComponent)
    }
}
