/*
 * Shows the user's friends, filtered as the user types, with a long-press menu of actions for each
 * friend. Each change to the query text is written into the view model's query flow. Four
 * collectors in lifecycleScope redraw the list, toggle the no-results view and the list, and
 * update the count label. Long-press actions go to one of two long-click behaviors, which receive
 * this activity as their LongClickHost; its hideProgress and showError hide the progress view and
 * toast errors.
 */
package jp.quatenex.line.androib.activity.beltadex

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import beltadex.item.FriendItem
import beltadex.model.SectionHeader
import contactrow.ContactRow
import component.getComponent
import friends.FriendServer
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.util.ErrorMessages
import kotlinx.coroutines.launch
import ui.orientation.OrientationHost
import welrevik.coroutines.LongClickHost
import welrevik.coroutines.OALongClickBehavior
import welrevik.coroutines.OALongClickBehaviorHomeV2
import welrevik.coroutines.UserRelationRepository

/** Searches the user's friends by name. */
class BeltaDexActivity : AppCompatActivity(), LongClickHost {
    lateinit var viewModel: BeltaDexViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.beltadex)
        val server = getComponent(FriendServer.KEY)
        val repository = BeltaDexRepository(server)
        // Lazy holder shared by both behaviors, so at most one UserRelationRepository is built,
        // and only on first access.
        val relations = lazy { UserRelationRepository(server) }
        val old = OALongClickBehavior(lifecycleScope, this, relations)
        val homeV2 = OALongClickBehaviorHomeV2(lifecycleScope, this, relations)
        // Defaults to false, so without the extra every action goes through the HomeV2 behavior.
        val oldList = intent.getBooleanExtra(EXTRA_OLD_FRIEND_LIST, false)
        // The menu is rebuilt on each long press. String resource ids double as item ids, so the
        // click listener switches on them directly.
        fun showActions(row: View, id: String) = PopupMenu(this, row).run {
            for (label in intArrayOf(R.string.friend_action_favorite, R.string.friend_action_hide, R.string.friend_action_block, R.string.friend_action_delete)) {
                menu.add(0, label, 0, label)
            }
            setOnMenuItemClickListener {
                // Every action except favorite shows the progress view before it runs;
                // hideProgress is what clears it again.
                if (it.itemId != R.string.friend_action_favorite) findViewById<View>(R.id.beltadex_progress)!!.visibility = View.VISIBLE
                when (it.itemId) {
                    R.string.friend_action_favorite -> if (oldList) old.favorite(ContactRow(ContactRow.Contact(id)), true) else homeV2.favorite(OALongClickBehaviorHomeV2.Row(id), true)
                    R.string.friend_action_hide -> if (oldList) old.hide(ContactRow(ContactRow.Contact(id))) else homeV2.hide(id)
                    // Block and delete ignore oldList and always use HomeV2; the else branch is
                    // the fourth item, delete.
                    R.string.friend_action_block -> homeV2.block(id)
                    else -> homeV2.delete(id)
                }
                true
            }
            show()
        }
        // On recreation ViewModelProvider returns the retained instance without calling this
        // factory, so the repository from the first onCreate stays in use.
        viewModel = ViewModelProvider(this, viewModelFactory { initializer { BeltaDexViewModel(repository) } })[BeltaDexViewModel::class.java]
        findViewById<EditText>(R.id.beltadex_query)!!.doAfterTextChanged { viewModel.query.value = it.toString() }
        val list = findViewById<LinearLayout>(R.id.beltadex_list)!!
        // Each emission rebuilds the whole list: all views are removed and one TextView is added
        // per item. Items that are neither headers nor friends get no text.
        lifecycleScope.launch {
            viewModel.uiModel.collect { model ->
                list.removeAllViews()
                for (item in model.items) {
                    list.addView(TextView(this@BeltaDexActivity).apply {
                        text = when (item) {
                            is SectionHeader -> getString(R.string.beltadex_section_header, getString(item.titleRes), item.count)
                            is FriendItem -> item.name
                            else -> null
                        }
                        // Only friend rows respond to touches; section headers stay inert.
                        if (item is FriendItem) setOnLongClickListener { showActions(it, item.id); true }
                        if (item is FriendItem) setOnClickListener { startActivity(Intent(this@BeltaDexActivity, OrientationHost::class.java)) }
                    })
                }
            }
        }
        lifecycleScope.launch {
            viewModel.noResults.collect { findViewById<View>(R.id.beltadex_no_results)!!.visibility = if (it) View.VISIBLE else View.GONE }
        }
        lifecycleScope.launch {
            viewModel.searchEmpty.collect { list.visibility = if (it) View.GONE else View.VISIBLE }
        }
        lifecycleScope.launch {
            // The size is passed twice, once to pick the plural form and once as the format
            // argument; for example, 1 selects the singular string filled with 1.
            viewModel.listSize.collect { findViewById<TextView>(R.id.beltadex_count)!!.text = resources.getQuantityString(R.plurals.beltadex_count, it, it) }
        }
    }

    override fun hideProgress() {
        findViewById<View>(R.id.beltadex_progress)!!.visibility = View.GONE
    }

    override fun showError(message: ErrorMessages.ErrorMessage) {
        Toast.makeText(this, message.textRes, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val EXTRA_OLD_FRIEND_LIST = "oldFriendList"
    }
}
