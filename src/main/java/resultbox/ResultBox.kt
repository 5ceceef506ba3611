package resultbox

/** Puts a value in a kotlin.Result, as the resumed frame of a function that returns Result hands it on. */
object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)

    @JvmStatic
    fun unbox(result: Any?): Any? = (result as Result<*>).getOrThrow()
}
