/*
 * Collects the Compose semantics nodes under a view tree and drives them the way a test would:
 * reading texts, clicking the node that shows a text, and typing into the first text field. After
 * each action it idles the main looper so recomposition runs before the next read.
 * reopenDispatcher clears the current thread's UI dispatcher flags and the choreographer's frame
 * flag by reflection, then dispatches an empty runnable.
 */
package jp.quatenex.line.androib

import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowLooper

/** The Compose nodes under a view, as the semantics tree gives them, and the actions on them. */
object ComposeNodes {
    @JvmStatic
    fun nodes(view: View): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) {
            found += node
            node.children.forEach(::add)
        }
        if (view is RootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { found += nodes(view.getChildAt(it)) }
        return found
    }

    @JvmStatic
    fun texts(view: View): List<String> = nodes(view).flatMap { texts(it) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * True when this node or any descendant carries exactly the given text.
     */
    private fun SemanticsNode.shows(text: String): Boolean = text in texts(this) || children.any { it.shows(text) }

    @JvmStatic
    fun click(view: View, text: String) {
        // Since parents come before children, last picks the deepest clickable match. It throws if
        // no node matches, and !! throws if the action is null.
        nodes(view).last { it.config.contains(SemanticsActions.OnClick) && it.shows(text) }
            .config[SemanticsActions.OnClick].action!!()
        idle()
    }

    @JvmStatic
    fun idle() = ShadowLooper.idleMainLooper()

    @JvmStatic
    fun reopenDispatcher() {
        // Resets the two private scheduling flags on the current thread's dispatcher and the
        // choreographer's frame flag, then dispatches a no-op runnable with those flags cleared.
        val dispatcher = AndroidUiDispatcher.CurrentThread[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(dispatcher.choreographer, false)
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    @JvmStatic
    fun type(view: View, text: String) {
        // Sets the text on the first node with a SetText action, idles, and then runs that node's
        // IME action. Getting the action throws if the field has none.
        val field = nodes(view).first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
        field.config[SemanticsActions.OnImeAction].action!!()
        ShadowLooper.idleMainLooper()
    }
}
