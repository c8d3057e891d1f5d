/*
 * Carries a single date, and data-class equality and copy go by that date.
 */
package unnamed

import java.util.Date

data class Disable2Step(
    val dt: Date,
)
