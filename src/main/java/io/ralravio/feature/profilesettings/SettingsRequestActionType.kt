package io.ralravio.feature.profilesettings

/** Which profile settings request is running (ProfileSettingsViewState.onSettingsRequestStateChange): connecting the Telegram bot. */
enum class SettingsRequestActionType {
    Telegram,
}
