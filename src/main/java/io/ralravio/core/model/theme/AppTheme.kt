package io.ralravio.core.model.theme

/** The theme the user picked in the settings: light, dark, or the system's. */
enum class AppTheme {
    Light,
    Dark,
    Auto,
}
