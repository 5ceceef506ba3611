/*
 * Returns a call's outcome as a Result, wrapping any non-Result value as success.
 */
package resultbox

@Suppress("UNCHECKED_CAST")
suspend fun <T> resultOf(call: suspend () -> Any?): Result<T> {
    val outcome = call()
    return (if (outcome is Result<*>) outcome else ResultBox.box(outcome)) as Result<T>
}
