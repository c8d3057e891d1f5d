package unnamed

import io.ralravio.feature.editserver.main.vm.EditServerViewModel

/**
 * Writes the observed auto flag into the screen state.
 */
internal class ObserveEndpointAutoFlagCoroutine(
    private val viewModel: EditServerViewModel,
) {

    suspend fun invoke(checked: Boolean) {
        // Only autoChoose changes; the copy keeps every other state field.
        viewModel.stateHolder.updateState {
            copy(autoChoose = checked)
        }
    }
}
