package unnamed

/** The places in the app that an announcement can mark as new (ObservePlaceHighlightedUseCase). */
enum class AppPlace {
    PROFILE_CHATS_AND_LABELS,
}
