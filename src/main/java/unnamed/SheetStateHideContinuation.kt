/*
 * Calls b() on the given pz9 sheet state and nothing else.
 */
package unnamed

class SheetStateHideContinuation(private val sheetState: pz9) { suspend operator fun invoke() {
        sheetState.b()
    } }
