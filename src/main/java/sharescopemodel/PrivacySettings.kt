package sharescopemodel

import androidx.lifecycle.MutableLiveData
import com.linecorp.line.timeline.model.enums.ShareScopeType
import shareimage.ShareImageItem
import shareitem.ShareItem

/** Who may see the post being written (scope), and for GROUP the chosen custom list (group) with the friends it lets see the post (tag). */
class PrivacySettings(@JvmField val type: PostType) {
    @JvmField
    val scopeLiveData = MutableLiveData<ShareScopeType>()

    @JvmField
    val groupLiveData = MutableLiveData<ShareItem?>()

    @JvmField
    val tagLiveData = MutableLiveData<List<ShareImageItem>>()

    enum class PostType {
        POST, LIGHTS, STORY, CHALLENGE_STORY
    }
}
