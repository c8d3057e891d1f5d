package io.ralravio.feature.settings.advancedoptions

import unnamed.ThemeUtils

/**
 * The advanced options' effects on the activity: a new theme becomes AppCompat's night mode (which
 * recreates the activity when it changes), a new scale recreates the activity.
 */
class AdvancedOptionsSideEffectsCollector(
    private val fragment: AdvancedOptionsFragment,
) : (AdvancedOptionsAction) -> Unit {

    override fun invoke(action: AdvancedOptionsAction) {
        when (action) {
            is AdvancedOptionsAction.RecreateWithTheme -> ThemeUtils.applyTheme(fragment.requireActivity(), action.theme)
            is AdvancedOptionsAction.RecreateWithUiScale -> fragment.requireActivity().recreate()
        }
    }
}
