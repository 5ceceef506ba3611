/*
 * Serializable author of a post, known only by its id string.
 */
package post

import java.io.Serializable

class PostAuthor(val id: String) : Serializable
