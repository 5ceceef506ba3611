/*
 * Events a post screen may receive; Notice carries one post notice.
 */
package postevent

import postnotice.PostNotice

sealed class PostEvent {
    class Notice(@JvmField val notice: PostNotice) : PostEvent()
}
