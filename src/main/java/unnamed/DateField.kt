package unnamed

/** The two ends of the clear-history range, each picked with its own date picker. */
enum class DateField {
    From,
    To,
}
