package unnamed

/**
 * Adds every result of [step] to [total].
 */
class FloatAccumulator(
    val limit: Int,
    val step: suspend (current: Float) -> Float,
) {
    var total: Float = 0f

    suspend fun accumulate(
        times: Float,
    ) {
        // step receives times, not the running total. The total starts at zero.
        total += step(times)
    }
}
