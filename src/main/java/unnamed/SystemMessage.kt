package unnamed

/** A message for the user that AppActivity shows, in the way its kind says. */
data class SystemMessage(val text: String, val kind: SystemMessageKind)
