package unnamed

/**
 * Returns without changing anything when the platform has no suggestion, when the suggestion
 * equals the current selection, or when the text changed during suspension.
 */
suspend fun PlatformSelectionBehaviors.suggestSelectionContinuation(
    text: String,
    transformedSelection: TextRange,
    selection: TextRange,
    manager: TextFieldSelectionManager,
    offsetMapping: OffsetMapping
) {
    // Ask the platform for a suggested selection
    val suggested = this.c(text, transformedSelection) ?: return

    // Map the suggested offsets back through the offset mapping
    val originalStart = offsetMapping.a(suggested.start)
    val originalEnd = offsetMapping.a(suggested.end)
    val originalRange = TextRange(originalStart, originalEnd)

    // Avoid redundant work if suggestion is the same as current selection
    if (originalRange == selection) return

    // Skip if the text has changed during suspension
    if (manager.n().a.b_3 != text) return

    // Apply the suggestion to the manager
    if (offsetMapping === manager.b) {
        // Applied only when offsetMapping is the same instance as manager.b; otherwise the
        // suggestion is dropped.
        manager.c(TextFieldSelectionManager.e(manager.n().a, originalRange))
        manager.x = originalRange
    }
}
