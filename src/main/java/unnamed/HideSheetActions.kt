package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Closes the auth screen's sign-in methods sheet: the sheet slides away, then its flag is cleared
 * so that it leaves the composition. The id tells the two uses apart.
 */
@OptIn(ExperimentalMaterial3Api::class)
class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val shown: MutableState<Boolean>,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion { shown.value = false }
    }
}

/** Closes the sheet as [HideSheetAction] does, then runs the chosen sign-in method's [action]. */
@OptIn(ExperimentalMaterial3Api::class)
class HideSheetThenAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val action: () -> Unit,
    private val shown: MutableState<Boolean>,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            shown.value = false
            action()
        }
    }
}
