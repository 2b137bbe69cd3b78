package unnamed

/**
 * 应用异常。<br></br>
 */
class ErrorMessageException(msg: String) : Exception(msg)
