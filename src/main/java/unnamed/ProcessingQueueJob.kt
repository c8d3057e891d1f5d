package unnamed

// Runs the queue's processing loop, which does not return normally.
private suspend fun <T> ProcessingQueue<T>.ProcessingQueueJob(): Nothing = a()
