package navigationserver

import android.content.Context
import component.ComponentFactory
import kotlinx.coroutines.delay

/** Stand-in for the server that resolves the app's asynchronous URL-scheme links. */
class NavigationServer {
    private val routes = mutableMapOf<String, String>()

    @Synchronized
    fun addRoute(path: String, target: String) {
        routes[path] = target
    }

    suspend fun resolve(path: String): String? {
        delay(RESPONSE_TIME_MILLIS)
        return synchronized(this) { routes[path] }
    }

    companion object {
        const val RESPONSE_TIME_MILLIS = 300L

        @JvmField
        val KEY = object : ComponentFactory<NavigationServer>() {
            override fun create(context: Context) = NavigationServer()
        }
    }
}
