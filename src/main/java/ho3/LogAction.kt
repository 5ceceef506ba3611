package ho3

object LogAction {
    enum class Kind { VIEW }
}
