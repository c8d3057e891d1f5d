package unnamed

class SuspendActionList : ActionProcessor {

    /**
     * Starts with capacity 16 and size 0; only the first size slots hold steps.
     */
    val steps: ItemVector<ActionStep> = ItemVector(arrayOfNulls<ActionStep>(16), 0)

    override suspend fun process(input: ActionInput) {
        // the backing array and its size are read once, before the first suspension
        val items = steps.items
        val size = steps.size
        // Steps added after the snapshot are not run in this pass.
        for (i in 0 until size) {
            performStep(items[i] as ActionStep) { input }
        }
    }

}
