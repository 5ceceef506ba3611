package post

import java.io.Serializable

/** The user or official account that wrote a post. */
class PostAuthor(val id: String) : Serializable
