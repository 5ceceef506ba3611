package resultbox

/** The kotlin.Result of a call to a method that returns one. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> resultOf(call: suspend () -> Any?): Result<T> {
    val outcome = call()
    return (if (outcome is Result<*>) outcome else ResultBox.box(outcome)) as Result<T>
}
