/*
 * Keeps the list editor's members, the list being edited and the edit flag across activity
 * recreation. Members stays null until it is first seeded.
 */
package privacyviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import shareimage.ShareImageItem
import shareitem.ShareItem

class PrivacyListViewModel : ViewModel() {
    @JvmField
    val members = MutableLiveData<List<ShareImageItem>>()

    @JvmField
    var currentGroup: ShareItem? = null

    var editMode = false

    fun isEditMode() = editMode
}
