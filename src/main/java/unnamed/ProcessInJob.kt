package unnamed

class ProcessInJob(
    private val thisProcessIn: PruningProcessingQueue<Any>,
) {
    /**
     * Suspends until processingLoop and anything it launches in this scope have completed.
     */
    suspend fun run() {
        // processes the queue inside its own child scope
        coroutineScope {
            thisProcessIn.processingLoop()
        }
    }
}
