package postnotice

/** A notice a home post shows the user. */
sealed class PostNotice {
    /** The post's video has no sound to turn on. */
    object NoSound : PostNotice()
}
