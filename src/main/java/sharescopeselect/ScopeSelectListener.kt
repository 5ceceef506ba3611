package sharescopeselect

import com.linecorp.line.timeline.model.enums.ShareScopeType

/** Told which share scope row was tapped. */
fun interface ScopeSelectListener {
    fun onScopeSelected(scopeType: ShareScopeType)
}
