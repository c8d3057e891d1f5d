/*
 * Invoking an instance passes "Constraints changed for" plus the work spec's string form to the
 * shared Logger.
 */
package unnamed

import androidx.work.Logger

class ConstraintsChangedLogger(private val workSpec: y1c) {

    operator fun invoke() {
        Logger.get().a(de2.a, "Constraints changed for $workSpec")
    }
}
