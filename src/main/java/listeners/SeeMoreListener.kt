package listeners

/**
 * A single-method callback, onSeeMore, that Kotlin callers can pass as a lambda.
 */
fun interface SeeMoreListener {
    fun onSeeMore()
}
