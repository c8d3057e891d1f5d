/*
 * Asks the platform text classifier to adjust a long-press or double-click range and always
 * returns the suggested range. On API 31 and up with a classification present, the derived
 * selection info is written to swipeEdgeDetector. Otherwise fallbackSelection runs with the
 * classifier.
 */
package unnamed

import android.os.Build.VERSION.SDK_INT
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

private suspend fun SelectionBehaviors.suggestSelectionForLongPressOrDoubleClick(
    textClassifier: TextClassifier,
    text: CharSequence,
    textRange: TextRange,
): TextRange {
    val suggestSelection =
        textClassifier.suggestSelection(
            TextSelection.Request
                .Builder(
                    text,
                    textRange.min,
                    textRange.max,
                )
                .setDefaultLocales(getDefaultLocaleList())
                .apply {
                    // setIncludeTextClassification is only available from API 31, so older devices
                    // skip it and get no classification.
                    if (SDK_INT >= 31) {
                        setIncludeTextClassification(true)
                    }
                }
                .build(),
        )
    val selection = TextRange(suggestSelection.selectionStartIndex, suggestSelection.selectionEndIndex)

    val textClassification = suggestSelection.textClassification
    if (SDK_INT < 31 || textClassification == null) {
        fallbackSelection(
            text = text,
            selection = selection,
            classifier = textClassifier,
        )
        return selection
    }
    val selectionInfo = textClassificationSelection(
        text = text,
        selection = selection,
        textClassification = textClassification,
    )
    // The mutex serialises writes to the shared value across concurrent suggestions.
    mutex.withLock {
        swipeEdgeDetector.value = selectionInfo
    }
    return selection
}
