/*
 * Data holder whose flag is required; text, title and source service default to null.
 */
package selectchat

import com.linecorp.line.share.common.model.ChooseSourceService

data class SelectChatActivityData(
    val isFlag: Boolean,
    val text: String? = null,
    val title: String? = null,
    val chooseSourceService: ChooseSourceService? = null
)
