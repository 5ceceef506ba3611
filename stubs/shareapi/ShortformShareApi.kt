package shareapi

import android.content.Context
import apierror.ApiRequestException
import component.AccountSettingsProvider
import component.ComponentFactory

/** Stand-in for the shortform share API and its server. */
class ShortformShareApi(context: Context) {
    private val server = AccountSettingsProvider.get(context, Server.KEY)

    suspend fun requestMusicTrack(musicTrackId: String, targets: List<*>) {
        server.share("musicTrack:$musicTrackId", targets)
    }

    suspend fun requestEffect(effectId: Long, targets: List<*>) {
        server.share("effect:$effectId", targets)
    }

    class Server {
        val shares = ArrayList<Pair<String, String>>()
        val blockedItems = HashSet<String>()

        @Synchronized
        fun share(item: String, targets: List<*>) {
            if (item in blockedItems) {
                throw ApiRequestException(CODE_CANNOT_SHARE, "$item may not be shared")
            }
            targets.forEach { shares += item to it.toString() }
        }

        companion object {
            @JvmField
            val KEY: ComponentFactory<Server> = object : ComponentFactory<Server>() {
                override fun create(context: Context): Server = Server()
            }
        }
    }

    companion object {
        const val CODE_CANNOT_SHARE = 461
    }
}
