/*
 * Binds birthday cards in two layouts to a flow of card content. A collector runs as a coroutine
 * body and collects the content flow. For each emission it sets the message, clipped with a
 * see-more link past three lines, and loads the images through the holder's request manager. Root
 * clicks launch the suspending onCardClicked in a given scope. Close and more clicks call the
 * actions held in the card state.
 */
package bririnex.birthday

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import jp.quatenex.line.androib.R
import listeners.SeeMoreListener
import ui.text.appendSeeMore

/** A friend's birthday card of the smart channel. */
data class BirthdayCardContent(
    val message: String,
    val eyeCatchMessage: String,
    val backgroundImage: String?,
    val frontImage: String?,
    val link: String
)

/**
 * Holds whether close and more are shown, together with the actions that the close and more
 * listeners run.
 */
class BirthdayCardState(@JvmField val showClose: Boolean, @JvmField val showMore: Boolean, val onClose: () -> Unit, val onMore: () -> Unit)

interface BirthdayCardActionHandler {
    val content: Flow<BirthdayCardContent>

    suspend fun onCardClicked(view: View)
}

interface BirthdayCardCallback : BirthdayCardActionHandler

class BindingScope

/**
 * Inflates the given layout into itself on construction, so that layout's views become children of
 * this frame.
 */
class BirthdayCardView(context: Context, layoutRes: Int) : FrameLayout(context) {
    init {
        inflate(context, layoutRes, this)
    }
}

const val MESSAGE_MAX_LINES = 3

/**
 * Sets the full text first, then posts a check that runs once the TextView has a layout and a line
 * count. Only past three lines is a see-more link appended, and its listener puts the full message
 * back.
 */
fun bindMessage(view: TextView, message: String) {
    view.text = message
    view.post {
        // Until the view has been laid out, layout is null, and in that case no see-more is added.
        if (view.layout != null && view.lineCount > MESSAGE_MAX_LINES) {
            appendSeeMore(view, view.context.getString(R.string.birthday_card_see_more), SeeMoreListener { view.text = message }, MESSAGE_MAX_LINES)
        }
    }
}

class BirthdayCardBinderCollector(
    private val handler: BirthdayCardActionHandler,
    private val binder: BirthdayCardBinder,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the flow runs, so this body ends only when the flow
        // completes or the scope is cancelled. Each emission rebinds the message and both images.
        handler.content.collect { content ->
            bindMessage(binder.message, content.message)
            binder.requestManager.load(content.backgroundImage).into(binder.backgroundImage)
            binder.requestManager.load(content.frontImage).into(binder.frontImage)
        }
    }
}

class BirthdayRichContentCollector(
    private val callback: BirthdayCardCallback,
    private val holder: BirthdayRichContentHolder,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.content.collect { content ->
            bindMessage(holder.message, content.message)
            holder.eycCatchMessage.text = content.eyeCatchMessage
            holder.requestManager.load(content.backgroundImage).into(holder.backgroundImage)
            holder.requestManager.load(content.frontImage).into(holder.frontImage)
            // The front image is loaded twice, once into the front view and once into the initial
            // thumbnail.
            holder.requestManager.load(content.frontImage).into(holder.initialThumbnailImage)
        }
    }
}

class BirthdayCardRootClickListener(
    private val scope: CoroutineScope,
    private val handler: BirthdayCardActionHandler,
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each click starts a new coroutine, and the view handed on is the one given at
        // construction, not v.
        scope.launch { handler.onCardClicked(view) }
    }
}

class BirthdayRichContentRootClickListener(
    private val scope: CoroutineScope,
    private val callback: BirthdayCardCallback,
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        scope.launch { callback.onCardClicked(view) }
    }
}

class BirthdayCardCloseClickListener(private val state: BirthdayCardState) : View.OnClickListener {
    override fun onClick(v: View?) = state.onClose()
}

class BirthdayCardMoreClickListener(private val state: BirthdayCardState) : View.OnClickListener {
    override fun onClick(v: View?) = state.onMore()
}

class CloseClickListener(private val holder: BirthdayRichContentHolder, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = holder.state.onClose()
}

class CloseStandbyClickListener(private val holder: BirthdayRichContentHolder, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = holder.state.onClose()
}

class MoreClickListener(private val holder: BirthdayRichContentHolder) : View.OnClickListener {
    override fun onClick(v: View?) = holder.state.onMore()
}

class MoreStandbyClickListener(private val holder: BirthdayRichContentHolder) : View.OnClickListener {
    override fun onClick(v: View?) = holder.state.onMore()
}
