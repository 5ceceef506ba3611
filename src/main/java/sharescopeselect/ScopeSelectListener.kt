/*
 * Functional interface, so a Kotlin lambda can be passed for scope selection.
 */
package sharescopeselect

import com.linecorp.line.timeline.model.enums.ShareScopeType

fun interface ScopeSelectListener {
    fun onScopeSelected(scopeType: ShareScopeType)
}
