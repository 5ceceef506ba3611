/*
 * Robolectric tests of the share-scope picker opened from the timeline writer. They check which
 * scopes it offers for a post and for a story, and how a choice comes back to the writer through
 * the activity result. They also cover custom-list rows and creating and deleting a list in the
 * list editor. openFromWriter records the picker intent so results can be fed back to the same
 * writer.
 */
package com.linecorp.line.timeline.write.privacygroup

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.linecorp.line.timeline.model.enums.ShareScopeType
import com.linecorp.line.timeline.write.TimelineWriteActivity
import com.linecorp.view.QuadrantImageLayout
import component.AccountSettingsProvider
import friends.FriendServer
import jp.quatenex.line.androib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import privacylist.PrivacyListEditActivity
import shareimage.ShareImageItem
import shareitem.ShareItem
import sharescopemodel.PrivacySettings
import timelineserver.TimelineServer

@RunWith(RobolectricTestRunner::class)
class ShareScopeSelectActivityTest {

    /**
     * JUnit creates a new test instance per test method, so each test gets its own freshly set-up
     * writer.
     */
    private val writer = Robolectric.buildActivity(TimelineWriteActivity::class.java).setup().get()
    /**
     * Set only by openFromWriter; feeding a result back to the writer needs it, so that helper
     * must run first.
     */
    private lateinit var pickerIntent: Intent

    private fun openFromWriter(): ShareScopeSelectActivity {
        writer.findViewById<View>(R.id.write_scope)!!.performClick()
        pickerIntent = shadowOf(writer).nextStartedActivity
        return Robolectric.buildActivity(ShareScopeSelectActivity::class.java, pickerIntent).setup().get()
    }

    /**
     * Reads rows from the RecyclerView's attached children, so only rows laid out on screen are
     * counted, in display order.
     */
    private fun rowTexts(list: RecyclerView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    @Test
    fun postGetsThreeScopesAndATapReturnsTheChoiceAndAStoryHasNoOnlyMe() {
        val picker = openFromWriter()
        val scopes = picker.findViewById<RecyclerView>(R.id.share_scope_list)!!
        // A post offers three scopes. The first row shows its checkbox while its selected-list
        // description stays hidden.
        assertEquals(listOf("Public", "Custom lists", "Only me"), rowTexts(scopes, R.id.name))
        assertEquals(View.VISIBLE, scopes.getChildAt(0).findViewById<View>(R.id.checkBox1)!!.visibility)
        assertEquals(View.GONE, scopes.getChildAt(0).findViewById<View>(R.id.selected_privacy_desc)!!.visibility)

        // Tapping the third row, "Only me", finishes the picker at once with RESULT_OK and
        // ShareScopeType.NONE.
        scopes.getChildAt(2).performClick()

        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(ShareScopeType.NONE, shadowOf(picker).resultIntent.getSerializableExtra(ShareScopeSelectActivity.EXTRA_SHARE_SCOPE))
        // Delivering the picker's result to the writer by hand is what updates the writer's scope
        // label to "Only me".
        shadowOf(writer).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("Only me", writer.findViewById<TextView>(R.id.write_scope)!!.text.toString())

        // Opened directly with the STORY post type: only two scopes remain, and the first shows
        // the public-story description.
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareScopeSelectActivity::class.java)
            .putExtra(ShareScopeSelectActivity.EXTRA_POST_TYPE, PrivacySettings.PostType.STORY)
        val story = Robolectric.buildActivity(ShareScopeSelectActivity::class.java, intent).setup().get()
        val storyScopes = story.findViewById<RecyclerView>(R.id.share_scope_list)!!
        assertEquals(listOf("Public", "Custom lists"), rowTexts(storyScopes, R.id.name))
        assertEquals(story.getString(R.string.timeline_privacysettings_desc_publicstory), rowTexts(storyScopes, R.id.privacy_desc)[0])
    }

    @Test
    fun customListRowShowsItsMembersAndTappingItChoosesTheList() {
        val members = listOf("Ann", "Bo", "Cy").map { ShareImageItem(null, null, it) }
        // Seeds one custom list, "family", with three members that have only names, so the row's
        // text and image slots can be counted.
        AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), TimelineServer.KEY).addCustomList(ShareItem("family", "Family", members))
        val picker = openFromWriter()
        val scopes = picker.findViewById<RecyclerView>(R.id.share_scope_list)!!
        // Tapping "Custom lists" reveals the list of custom lists once the main looper has run.
        scopes.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val lists = picker.findViewById<RecyclerView>(R.id.share_scope_custom_lists)!!
        assertEquals(View.VISIBLE, lists.visibility)
        val row = lists.getChildAt(0)
        assertEquals("Family", row.findViewById<TextView>(R.id.share_image_name)!!.text.toString())
        // Member names are joined with ", ", and the quadrant layout holds one image view per
        // member, here 3.
        assertEquals("Ann, Bo, Cy", row.findViewById<TextView>(R.id.share_image_usernames)!!.text.toString())
        assertEquals(3, row.findViewById<QuadrantImageLayout>(R.id.share_image_quadrant)!!.partImageViews.size)

        // A long click selects the list without returning. The group row then shows the list's
        // name, its member count and its checkbox.
        row.performLongClick()
        val groupRow = scopes.getChildAt(1)
        assertEquals("Family", groupRow.findViewById<TextView>(R.id.selected_privacy_desc_username)!!.text.toString())
        assertEquals("3", groupRow.findViewById<TextView>(R.id.selected_privacy_desc_count)!!.text.toString())
        assertEquals(View.VISIBLE, groupRow.findViewById<View>(R.id.checkBox1)!!.visibility)

        // A plain click returns GROUP together with the list id "family".
        row.performClick()
        val result = shadowOf(picker).resultIntent
        assertEquals(ShareScopeType.GROUP, result.getSerializableExtra(ShareScopeSelectActivity.EXTRA_SHARE_SCOPE))
        assertEquals("family", result.getStringExtra(ShareScopeSelectActivity.EXTRA_SHARE_LIST_ID))
    }

    @Test
    fun theListEditorCreatesAListUnderThePlaceholderNameAndDeletesOneLeftWithNoFriends() {
        val app = RuntimeEnvironment.getApplication()
        AccountSettingsProvider.get(app, FriendServer.KEY).addFriend("f1", "Ann")
        val server = AccountSettingsProvider.get(app, TimelineServer.KEY)
        // Opens the list editor with the given intent, taps its first member row, saves and idles;
        // the activity is returned for further checks.
        fun save(editorIntent: Intent) = Robolectric.buildActivity(PrivacyListEditActivity::class.java, editorIntent).setup().get().apply {
            findViewById<LinearLayout>(R.id.privacy_list_members)!!.getChildAt(0).performClick()
            findViewById<View>(R.id.privacy_list_save)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val picker = openFromWriter()
        picker.findViewById<View>(R.id.share_scope_edit_list)!!.performClick()
        // The editor reached from the picker's edit button must finish after saving, leaving
        // exactly one list with the placeholder name and member f1.
        assertTrue(save(shadowOf(picker).nextStartedActivity).isFinishing)
        val created = server.getCustomLists().single()
        assertEquals("New list", created.name)
        assertEquals(listOf("f1"), created.members.map { it.imageKey })

        // The same member tap and save on the existing list is followed by confirming the latest
        // dialog, after which no custom lists remain.
        save(Intent(app, PrivacyListEditActivity::class.java).putExtra(PrivacyListEditActivity.EXTRA_LIST_ID, created.listId))
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<ShareItem>(), server.getCustomLists())
    }
}
