package unnamed

/** The kinds of app-wide events (AppEvent.type) that screens publish and listen to. */
enum class MenuEvent {
    OPEN_MENU,
    CLOSE_MENU,
    UNAUTHORIZED,
    DATE_TIME_LABEL,
    TIMEZONE_CHANGED,
    CHAT_SORTING_CHANGED,
    REACTION_CHANGED,
    CALL_EXPAND,
    CALL_BACK_TO_SMALL_SIZE,
    CHANGE_CAMERA,
    CALL_USER_SETTINGS,
}
