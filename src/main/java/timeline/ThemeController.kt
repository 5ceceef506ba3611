/*
 * Wires a theme videos page to its data. The constructor puts the label in the header, sets up a
 * three-column grid with ThemeGridAdapter, hooks swipe refresh and the error view's retry to load,
 * and then starts the first load. load fetches the posts for themeKeyword from TimelineServer on
 * the IO dispatcher and stores them in the posts LiveData, whose observer forwards each list to
 * ThemeListUpdater. Only the latest load can publish, and all of it is tied to the activity's
 * lifecycle.
 */
package timeline

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.linecorp.line.timeline.ui.base.view.TimelineErrorView
import component.AccountSettingsProvider
import imageloading.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lazyview.LazyViewStub
import post.PostResult
import themeaction.ThemeItemHandler
import themebinding.ThemePageBinding
import timelinedata.TimelineSource
import timelineserver.TimelineServer

/** Runs a theme videos page. */
class ThemeController(
    private val activity: AppCompatActivity,
    @JvmField val pageBinding: ThemePageBinding,
    themeId: String,
    themeLabel: String,
    private val themeKeyword: String
) : ThemeItemHandler {
    @JvmField
    val refreshLayout: SwipeRefreshLayout = pageBinding.refreshLayout

    @JvmField
    val headerContent: View = pageBinding.headerContent

    @JvmField
    val errorView = LazyViewStub<TimelineErrorView>(pageBinding.errorStub)

    /**
     * Fixed at construction; VisitTimestampSupplier hands this same value to the adapter for the
     * life of the page.
     */
    @JvmField
    val visitTimestamp = System.currentTimeMillis()

    /**
     * The running fetch, if any; load cancels it before starting another.
     */
    @JvmField
    var loadTask: Job? = null

    private val posts = MutableLiveData<List<PostResult>>()

    /**
     * Registered while the controller is built in onCreate, because the Activity Result API
     * requires registration before the activity starts; results are ignored.
     */
    private val intentLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    @JvmField
    val adapter = ThemeGridAdapter(
        themeId, themeLabel, themeKeyword, TimelineSource.THEME, this, VisitTimestampSupplier(this), intentLauncher,
        ItemActionSupplier(this), ImageLoader()
    )

    init {
        pageBinding.headerTitle.text = themeLabel
        pageBinding.header.titleTextView.text = themeLabel
        pageBinding.grid.layoutManager = GridLayoutManager(activity, GRID_COLUMNS)
        pageBinding.grid.adapter = adapter
        pageBinding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
        // The stub's layout root must be a TimelineErrorView or the cast throws; once inflated,
        // its retry runs load.
        pageBinding.errorStub.setOnInflateListener { _, view -> (view as TimelineErrorView).onRetry = ::load }
        refreshLayout.setOnRefreshListener(::load)
        // With the activity as lifecycle owner, delivery stops once the activity is destroyed.
        posts.observe(activity, ThemeListUpdater(this)::invoke)
        // Runs last, so the adapter, listeners and observer are in place before data arrives.
        load()
    }

    fun load() {
        // Cancelling first keeps a slower earlier fetch from overwriting a newer result:
        // withContext throws CancellationException on return in a cancelled coroutine, so its
        // assignment never happens.
        loadTask?.cancel()
        loadTask = activity.lifecycleScope.launch {
            // Only the server call runs on IO; the assignment happens back on lifecycleScope's
            // main dispatcher, where LiveData.setValue must be called.
            posts.value = withContext(Dispatchers.IO) {
                AccountSettingsProvider.get(activity, TimelineServer.KEY).getThemePosts(themeKeyword)
            }
        }
    }

    fun updateLayout() {
        // Stops the swipe-refresh spinner.
        refreshLayout.isRefreshing = false
    }

    companion object {
        /**
         * Number of tiles in each grid row.
         */
        private const val GRID_COLUMNS = 3
    }
}
