package listeners

/** Told when the user taps a text's "see more". */
fun interface SeeMoreListener {
    fun onSeeMore()
}
