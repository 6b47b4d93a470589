package app.feedback

/**
 * The feedback server answered a request with an error status.
 */
class ApiException(message: String) : Exception(message)
