package unnamed

// Reads the source into a new buffer, closing the source afterwards.
suspend fun useSuspending(source: SuspendCloseable): ContentBuffer =
    source.use {
        val buffer = ContentBuffer()
        // readInto fills the buffer in place, and that same buffer is returned.
        it.readInto(buffer)
        buffer
    }
