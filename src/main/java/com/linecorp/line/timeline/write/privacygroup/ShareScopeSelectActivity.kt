/*
 * Lets the user pick a share scope and, for the group scope, one custom list. It returns both as
 * the activity result under EXTRA_SHARE_SCOPE and EXTRA_SHARE_LIST_ID. onCreate seeds a
 * PrivacySettings from the launch extras and the server's custom lists, and both adapters and all
 * click callbacks read and write that one object. Picking any scope other than GROUP finishes at
 * once, while GROUP reveals the list view and waits for a list to be chosen.
 */
package com.linecorp.line.timeline.write.privacygroup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.linecorp.line.timeline.model.enums.ShareScopeType
import component.AccountSettingsProvider
import galmelio.GalmeLioAdapter
import galmelio.ShareImageAdapter
import galmelio.ShareImageViewHolder
import imageloading.ImageLoader
import jp.quatenex.line.androib.R
import privacylist.PrivacyListEditActivity
import shareitem.ShareItem
import sharescopemodel.PrivacySettings
import sharescopeselect.ScopeSelectListener
import timelineserver.TimelineServer

/** Chooses who may see a post. */
class ShareScopeSelectActivity : AppCompatActivity(), ScopeSelectListener, ShareImageViewHolder.Listener {
    /**
     * Shared with both adapters; its scope and group values are what finishWithChoice returns.
     */
    lateinit var settings: PrivacySettings
    private lateinit var listsView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share_scope_select_activity)
        // A missing or wrongly typed extra falls back to POST here, and to ALL for the scope
        // below.
        val postType = intent.getSerializableExtra(EXTRA_POST_TYPE) as? PrivacySettings.PostType ?: PrivacySettings.PostType.POST
        settings = PrivacySettings(postType)
        val lists = AccountSettingsProvider.get(this, TimelineServer.KEY).getCustomLists()
        // Preselects the list whose id matches the launch extra. If none matches, the group is
        // null and the tag list is empty.
        val chosenList = lists.firstOrNull { it.listId == intent.getStringExtra(EXTRA_SHARE_LIST_ID) }
        settings.groupLiveData.value = chosenList
        settings.tagLiveData.value = chosenList?.members.orEmpty()
        settings.scopeLiveData.value = intent.getSerializableExtra(EXTRA_SHARE_SCOPE) as? ShareScopeType ?: ShareScopeType.ALL

        ActivityCompat.requireViewById<RecyclerView>(this, R.id.share_scope_list).apply {
            layoutManager = LinearLayoutManager(this@ShareScopeSelectActivity)
            adapter = GalmeLioAdapter(this@ShareScopeSelectActivity, settings, this@ShareScopeSelectActivity)
        }
        listsView = ActivityCompat.requireViewById<RecyclerView>(this, R.id.share_scope_custom_lists).apply {
            layoutManager = LinearLayoutManager(this@ShareScopeSelectActivity)
            adapter = ShareImageAdapter(this@ShareScopeSelectActivity, settings, ImageLoader(), lists)
        }
        // Opens the list editor for the selected list, or with a null id when no list is chosen.
        findViewById<View>(R.id.share_scope_edit_list)!!.setOnClickListener {
            startActivity(Intent(this, PrivacyListEditActivity::class.java).putExtra(PrivacyListEditActivity.EXTRA_LIST_ID, settings.groupLiveData.value?.listId))
        }
        // The custom lists are visible only while the scope is GROUP, and this is updated on every
        // scope change.
        settings.scopeLiveData.observe(this) { listsView.visibility = if (it == ShareScopeType.GROUP) View.VISIBLE else View.GONE }
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back, for example from the list editor, runs onCreate again. The lists are then
        // fetched afresh and the selection is rebuilt from the launch extras.
        recreate()
    }

    override fun onScopeSelected(scopeType: ShareScopeType) {
        settings.scopeLiveData.value = scopeType
        // GROUP keeps the screen open so a list can be picked; any other scope returns right away.
        if (scopeType != ShareScopeType.GROUP) {
            finishWithChoice()
        }
    }

    override fun onItemClick(view: View, item: ShareItem) {
        chooseList(item)
        finishWithChoice()
    }

    /**
     * A long press selects the list but, unlike a tap, does not finish.
     */
    override fun onItemLongClick(view: View, item: ShareItem) {
        chooseList(item)
    }

    private fun chooseList(item: ShareItem) {
        settings.groupLiveData.value = item
        settings.tagLiveData.value = item.members
        settings.scopeLiveData.value = ShareScopeType.GROUP
        // Redraws every row so the list adapter, which reads the same settings, shows the new
        // choice.
        listsView.adapter?.notifyDataSetChanged()
    }

    private fun finishWithChoice() {
        val scope = settings.scopeLiveData.value
        // A list id is returned only with the GROUP scope; any other scope returns a null list id.
        val listId = settings.groupLiveData.value?.listId.takeIf { scope == ShareScopeType.GROUP }
        setResult(RESULT_OK, Intent().putExtra(EXTRA_SHARE_SCOPE, scope).putExtra(EXTRA_SHARE_LIST_ID, listId))
        finish()
    }

    companion object {
        const val EXTRA_POST_TYPE = "postType"
        const val EXTRA_SHARE_SCOPE = "shareScope"
        const val EXTRA_SHARE_LIST_ID = "shareListId"
    }
}
