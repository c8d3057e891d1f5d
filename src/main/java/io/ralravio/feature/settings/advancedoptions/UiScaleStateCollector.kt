/*
 * Copies each UiScale the view model observes into its state's uiScale field, replacing the
 * previous value.
 */
package io.ralravio.feature.settings.advancedoptions

import kotlinx.coroutines.flow.FlowCollector

import unnamed.UiScale

class UiScaleStateCollector(
    private val viewModel: AdvancedOptionsViewModel,
) : FlowCollector<UiScale> {

    override suspend fun emit(value: UiScale) {
        viewModel.updateState {
            copy(uiScale = value)
        }
    }

}
