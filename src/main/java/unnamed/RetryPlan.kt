/*
 * Holds an attempt number together with a delay in milliseconds.
 */
package unnamed

internal data class RetryPlan(
    val attempt: Int,
    val delayMs: Long,
)
