/*
 * Writes the edited custom list back to the timeline server and finishes the activity. save
 * replaces the list, create adds one under a new random id, and delete removes it.
 */
package privacylist

import android.app.Activity
import android.widget.EditText
import component.getComponent
import privacyviewmodel.PrivacyListViewModel
import shareitem.ShareItem
import timelineserver.TimelineServer
import java.util.UUID

/** Saves, creates or deletes the custom list of the list editor, then closes it. */
class PrivacyListEditController(@JvmField val context: Activity, @JvmField val viewModel: PrivacyListViewModel, @JvmField val nameInput: EditText) {
    private val server = context.getComponent(TimelineServer.KEY)

    fun save(listId: String, name: String) {
        // Removes the list being edited first, so saving replaces it rather than adding a second
        // one. A null members value saves an empty list.
        viewModel.currentGroup?.let { server.removeCustomList(it.listId) }
        server.addCustomList(ShareItem(listId, name, viewModel.members.value.orEmpty()))
        context.finish()
    }

    fun create(name: String) = save(UUID.randomUUID().toString(), name)

    fun delete() {
        // Needs a current group; with none, the !! throws.
        server.removeCustomList(viewModel.currentGroup!!.listId)
        context.finish()
    }
}
