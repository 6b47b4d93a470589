package app.feedback

/**
 * The feedback server answered a request with an error status.
 */
class ApiException(val code: Int, message: String) : Exception(message)
