/*
 * Fetches a resource's text by id through the session's activity.
 */
package voip.text

import voip.session.CallSession

object CallStrings {
    @JvmStatic
    fun get(session: CallSession, id: Int) = session.context().getText(id)
}
