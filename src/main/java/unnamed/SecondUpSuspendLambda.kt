/*
 * Calls finish on the given press scope and nothing else.
 */
package unnamed

fun secondUp(pressScope: SuspendableDensityScope) {
    pressScope.finish()
}
