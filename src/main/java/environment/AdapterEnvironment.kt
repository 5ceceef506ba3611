package environment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import dependencies.ChatListUiDependencies
import home.SectionConfig
import listcontroller.ListController
import tabstate.HomeTabState

/** What the home list's rows are made with. */
class AdapterEnvironment(
    val context: Context,
    val fragment: Fragment,
    val lifecycleOwner: LifecycleOwner,
    val homeConfig: List<SectionConfig>,
    val dependencies: ChatListUiDependencies,
    val listController: ListController,
    val tabState: HomeTabState
)
