package postevent

import postnotice.PostNotice

/** What a home post's screen is told to do. */
sealed class PostEvent {
    class Notice(@JvmField val notice: PostNotice) : PostEvent()
}
