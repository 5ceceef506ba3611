/*
 * Exception that carries a numeric code next to its message.
 */
package apierror

class ApiRequestException(val code: Int, message: String) : Exception(message)
