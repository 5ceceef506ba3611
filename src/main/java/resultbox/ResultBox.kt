package resultbox

/**
 * Puts a value in a kotlin.Result, as the resumed frame of a function that returns Result hands
 * it on. Java cannot call Result's own boxing, which has a name Java does not accept.
 */
object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)

    /** The value a boxed kotlin.Result holds; a failure's exception is thrown. */
    @JvmStatic
    fun unbox(result: Any?): Any? = (result as Result<*>).getOrThrow()
}
