/*
 * Shows two lists, recent services and all services. Each list is rebuilt in full from a view
 * model flow every time that flow emits. Rows are plain text views, and tapping a service row
 * passes its id and badge id to the view model.
 */
package jp.quatenex.line.androib.activity.services

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import component.getComponent
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.activity.services.viewmodel.ServiceListRepository
import jp.quatenex.line.androib.activity.services.viewmodel.ServiceListViewModel
import kotlinx.coroutines.launch
import serviceitem.ServiceBadge
import serviceitem.ServiceEntry
import serviceitem.ServiceHeader
import serviceitem.ServiceListItem
import servicesserver.ServicesServer

/** The services list. */
class ServiceListActivity : AppCompatActivity() {
    lateinit var viewModel: ServiceListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.service_list)
        val repository = ServiceListRepository(getComponent(ServicesServer.KEY))
        // The factory runs only when this activity has no view model yet. After a configuration
        // change, the existing view model is reused along with its first repository, and the
        // repository built above goes unused.
        viewModel = ViewModelProvider(this, viewModelFactory { initializer { ServiceListViewModel(repository) } })[ServiceListViewModel::class.java]
        // Two separate collectors let each list redraw without touching the other. Both stop with
        // the lifecycle scope.
        lifecycleScope.launch { viewModel.historyItems.collect { show(R.id.service_list_recent, it) } }
        lifecycleScope.launch { viewModel.serviceItems.collect { show(R.id.service_list_all, it) } }
    }

    private fun show(listId: Int, items: List<ServiceListItem>) {
        val list = findViewById<LinearLayout>(listId)!!
        // Clearing first makes each emission replace the list instead of appending to it.
        list.removeAllViews()
        for (item in items) {
            val row = TextView(this)
            when (item) {
                is ServiceHeader -> {
                    // Only a Named badge produces header text, taken from the repository's mini
                    // app name. Any other badge leaves the header text empty.
                    row.text = (item.badge as? ServiceBadge.Named)?.let { viewModel.repository.miniAppName(it.id) }
                    row.visibility = if (item.visible) View.VISIBLE else View.GONE
                }
                is ServiceEntry -> {
                    val service = item.service.service
                    // A service keeps its badge id only while the server reports that badge as
                    // unseen, so only those services show the new-labelled name.
                    row.text = if (service.badgeId != null) getString(R.string.service_list_new, service.name) else service.name
                    row.visibility = if (item.service.view.isVisible) View.VISIBLE else View.GONE
                    row.setOnClickListener { viewModel.onServiceOpened(service.id, service.badgeId) }
                }
            }
            list.addView(row)
        }
    }
}
