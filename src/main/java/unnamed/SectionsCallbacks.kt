package unnamed

/**
 * What the chat sections screen does on the user's actions, in the order ChatSectionsFragment
 * hands them over: back, open a section, create one, drop a dragged section (its key and the new
 * order of keys), move one up or down, the snackbar's action (retry), the snackbar dismissed (its
 * id), and the reorder hint closed.
 */
class SectionsCallbacks(
    val onBack: () -> Unit,
    val onSelect: (String) -> Unit,
    val onCreate: () -> Unit,
    val onReorder: (String, List<String>) -> Unit,
    val onMoveUp: (String) -> Unit,
    val onMoveDown: (String) -> Unit,
    val onSnackbarAction: () -> Unit,
    val onSnackbarDismiss: (Int) -> Unit,
    val onHintClose: () -> Unit,
)
