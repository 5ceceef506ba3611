package jp.quatenex.line.androib.activity.beltadex

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import beltadex.item.FriendItem
import beltadex.model.SectionHeader
import component.getComponent
import friends.FriendServer
import jp.quatenex.line.androib.R
import kotlinx.coroutines.launch

/** Searches the user's friends by name. */
class BeltaDexActivity : AppCompatActivity() {
    lateinit var viewModel: BeltaDexViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.beltadex)
        val repository = BeltaDexRepository(getComponent(FriendServer.KEY))
        viewModel = ViewModelProvider(this, viewModelFactory { initializer { BeltaDexViewModel(repository) } })[BeltaDexViewModel::class.java]
        findViewById<EditText>(R.id.beltadex_query)!!.doAfterTextChanged { viewModel.query.value = it.toString() }
        val list = findViewById<LinearLayout>(R.id.beltadex_list)!!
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
            viewModel.listSize.collect { findViewById<TextView>(R.id.beltadex_count)!!.text = resources.getQuantityString(R.plurals.beltadex_count, it, it) }
        }
    }
}
