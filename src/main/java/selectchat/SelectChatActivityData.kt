package selectchat

import com.linecorp.line.share.common.model.ChooseSourceService

/**
 * What the select-chat screen shows for a share: isFlag when the share may go beyond chats, the
 * shared text, and for a choose request its title and source.
 */
data class SelectChatActivityData(
    val isFlag: Boolean,
    val text: String? = null,
    val title: String? = null,
    val chooseSourceService: ChooseSourceService? = null
)
