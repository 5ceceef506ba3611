/*
 * Shows a share request once a lifecycle coroutine has turned the incoming intent into operation
 * data. The title or text goes in the title view, and a video-attach error goes in the error view.
 * For a LightsCatalog target it also shows a share link. If asked to send directly to a known
 * channel, it shares right away and finishes with RESULT_OK on success.
 */
package jp.quatenex.line.androib.activity.selectchat

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import jp.quatenex.line.androib.LineApplication
import jp.quatenex.line.androib.R
import kotlinx.coroutines.launch
import selectchat.SelectChatActivityData
import selectchat.SelectChatOperationDataFactory
import selectchat.SelectChatOperationDataFactory.ErrorEvent
import selectchat.SelectChatOperationDataFactory.OperationDataConvertResult
import shareoperation.ShareOperationData.ChatShareData
import shareoperation.ShareOperationData.ChatShareData.TargetData
import sharemodel.ShareTarget.ShareReferrerInfo
import shortform.share.ShortformShareHelper

/** The screen that other screens and apps share into (SEND, SEND_MULTIPLE, CHOOSER, CREATE_SHORTCUT). */
class SelectChatActivity : AppCompatActivity() {
    var activityData: SelectChatActivityData? = null
    var operationResult: OperationDataConvertResult? = null
    private lateinit var errorView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_chat_activity)
        // Looked up before the coroutine starts, so showError in its callbacks finds it set.
        errorView = ActivityCompat.requireViewById(this, R.id.select_chat_error)
        // lifecycleScope cancels this work if the activity is destroyed first.
        lifecycleScope.launch {
            val (data, result) = SelectChatOperationDataFactory(this@SelectChatActivity, intent).createOperationData()
            activityData = data
            operationResult = result
            // Falls back to the text, and then to an empty string, when there is no title.
            ActivityCompat.requireViewById<TextView>(this@SelectChatActivity, R.id.select_chat_title).text = data.title ?: data.text.orEmpty()
            if (result.errorEvent == ErrorEvent.VIDEO_ATTACH_NOT_AVAILABLE) {
                showError(getString(R.string.selectchat_error_video_attach_not_available))
            }
            val operation = result.operationData
            // Both safe casts must succeed. Any other operation or target stops here, after the
            // title and error are shown. Past this line, operation is known to be ChatShareData.
            val target = ((operation as? ChatShareData)?.targetData as? TargetData.LightsCatalog)?.shareTarget ?: return@launch
            val helper = ShortformShareHelper()
            ActivityCompat.requireViewById<TextView>(this@SelectChatActivity, R.id.select_chat_link).text = helper.buildShareUrl(this@SelectChatActivity, target, ShareReferrerInfo(REFERRER))
            val channelId = operation.channelId
            // Shares only when both a direct send is requested and a channel id exists, and then
            // only to that one channel. A failure with a null message shows an empty error.
            if (operation.sendMessageDirectly && channelId != null) {
                helper.shareItems(application as LineApplication, target, listOf(channelId), { _ ->
                    setResult(RESULT_OK)
                    finish()
                }, { message -> showError(message.orEmpty()) })
            }
        }
    }

    private fun showError(message: String) {
        errorView.text = message
        errorView.visibility = View.VISIBLE
    }

    companion object {
        const val REFERRER = "selectchat"
    }
}
