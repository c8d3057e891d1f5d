package unnamed

/** A unique name change that the server refuses because the name was changed not long ago. */
class ChangeNotAllowedException(message: ErrorMessage, code: Int = 0) : DefaultError(message, code)
