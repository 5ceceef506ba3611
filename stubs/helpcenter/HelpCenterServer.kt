package helpcenter

import java.io.IOException

/** Stand-in for the help center's search server. */
object HelpCenterServer {
    class Article(val title: String, val url: String)

    val articles = mutableListOf(
        Article("Changing your password", "https://help.example.com/articles/password"),
        Article("Registering an email address", "https://help.example.com/articles/email"),
        Article("Using the app on a watch", "https://help.example.com/articles/watch"),
    )

    @Volatile
    var online = true

    @Synchronized
    fun search(keyword: String): List<Article> {
        if (!online) {
            throw IOException("help center unreachable")
        }
        return articles.filter { it.title.contains(keyword, ignoreCase = true) }
    }
}
