package ho3

/** The actions the event log tells apart. */
object LogAction {
    enum class Kind { VIEW }
}
