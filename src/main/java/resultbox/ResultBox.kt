/*
 * Wraps values in Result.success and unwraps them with getOrThrow, rethrowing any stored failure.
 */
package resultbox

object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)

    @JvmStatic
    fun unbox(result: Any?): Any? = (result as Result<*>).getOrThrow()
}
