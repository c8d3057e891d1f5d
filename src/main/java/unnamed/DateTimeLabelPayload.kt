package unnamed

/** The date and time label picked for a chat's input, posted as a [MenuEvent.DATE_TIME_LABEL] app event. */
data class DateTimeLabelPayload(val chatId: Int, val label: String)
