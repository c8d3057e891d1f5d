package unnamed

/** The ranges the clear-history panel offers, each ending today. */
enum class ClearHistoryPreset {
    Today,
    Week,
    Month,
    AllTime,
}
