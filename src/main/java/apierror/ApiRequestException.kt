package apierror

/** A server refused a request with its error code. */
class ApiRequestException(val code: Int, message: String) : Exception(message)
