package wearable

/** Stand-in for the wearable API (the smart watches paired with this phone). */
object WatchConnection {
    private val watches = mutableListOf<String>()

    @Synchronized
    fun pair(name: String) {
        watches += name
    }

    @Suppress("RedundantSuspendModifier")
    suspend fun getPairedWatches(): List<String> = synchronized(this) { watches.toList() }
}
