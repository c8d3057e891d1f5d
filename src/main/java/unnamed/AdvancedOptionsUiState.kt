package unnamed

import io.ralravio.core.model.theme.AppTheme

/** The advanced options: the chosen theme, the interface and text scale, and whether scale may be set. */
data class AdvancedOptionsUiState(
    val themeType: AppTheme = AppTheme.Auto,
    val uiScale: UiScale = UiScale.Default,
    val isUiScaleAvailable: Boolean = false,
)
