/*
 * Holds the source type, config and host of a main-screen list controller. Controllers are built
 * through the Factory singleton, which is its own component: create(context) returns the object
 * itself, and the long create keeps only sourceType, config and host.
 */
package listcontroller

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import component.ComponentFactory
import host.FragmentHost
import kotlinx.coroutines.CoroutineScope

/** The controller of a list of the main screen, by the list's source. */
class ListController(val sourceType: SourceType, val config: Config, val host: FragmentHost) {
    enum class SourceType { HOME_TAB_LITE }

    class Config

    object Factory : ComponentFactory<Factory>() {
        override fun create(context: Context) = this

        fun create(context: Context, activity: FragmentActivity, fragment: Fragment, scope: CoroutineScope, sourceType: SourceType,
            extra: Any?, config: Config, host: FragmentHost) = ListController(sourceType, config, host)
    }
}
