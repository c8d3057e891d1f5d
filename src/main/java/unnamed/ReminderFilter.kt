package unnamed

/** The reminders screen's tabs, each a `type` of `msg/remind`: all, due later, due, archived. */
enum class ReminderFilter(val type: String) {
    All("all"),
    Queue("queue"),
    Expired("expired"),
    Archive("archive"),
}
