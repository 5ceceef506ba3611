package postnotice

/** A notice a home post shows the user. */
sealed class PostNotice {
    object NoSound : PostNotice()
}
