/*
 * Screen for building a custom friend list. It reads the optional list id extra and finds that
 * list among the server's custom lists. It seeds the view model once, then shows one checkbox per
 * friend, and each toggle rewrites the member list. Saving goes through a click listener that is
 * given the controller.
 */
package privacylist

import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.home.social.ClickActionListener
import component.getComponent
import friends.FriendServer
import jp.quatenex.line.androib.R
import privacyviewmodel.PrivacyListViewModel
import shareimage.ShareImageItem
import timelineserver.TimelineServer

/** Creates a custom list of friends, or edits the one of EXTRA_LIST_ID. */
class PrivacyListEditActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privacy_list_edit_activity)
        val viewModel = ViewModelProvider(this)[PrivacyListViewModel::class.java]
        val listId = intent.getStringExtra(EXTRA_LIST_ID)
        // Edit mode is on whenever the extra is present, even if no list with that id is found.
        viewModel.editMode = listId != null
        viewModel.currentGroup = getComponent(TimelineServer.KEY).getCustomLists().firstOrNull { it.listId == listId }
        val controller = PrivacyListEditController(this, viewModel, findViewById(R.id.privacy_list_name))
        // Members is null only before the first seeding, so a recreated activity keeps the user's
        // unsaved choices.
        if (viewModel.members.value == null) {
            controller.nameInput.setText(viewModel.currentGroup?.name)
            viewModel.members.value = viewModel.currentGroup?.members.orEmpty()
        }
        val rows = findViewById<LinearLayout>(R.id.privacy_list_members)
        for (friend in getComponent(FriendServer.KEY).friends) {
            rows.addView(CheckBox(this).apply {
                text = friend.name
                // A friend counts as a member when a member's imageKey equals the friend's id.
                isChecked = viewModel.members.value!!.any { it.imageKey == friend.id }
                setOnCheckedChangeListener { _, checked ->
                    val others = viewModel.members.value!!.filter { it.imageKey != friend.id }
                    viewModel.members.value = if (checked) others + ShareImageItem(null, friend.id, friend.name) else others
                }
            })
        }
        findViewById<android.view.View>(R.id.privacy_list_save).setOnClickListener(ClickActionListener(controller, 2))
    }

    companion object {
        const val EXTRA_LIST_ID = "listId"
    }
}
