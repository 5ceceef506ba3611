/*
 * Notices about a post; NoSound is a single shared instance.
 */
package postnotice

sealed class PostNotice {
    object NoSound : PostNotice()
}
