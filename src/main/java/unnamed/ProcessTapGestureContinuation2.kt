/*
 * Private suspending wrapper that makes one call on the given press scope.
 */
package unnamed

private suspend fun processTapGesture9(
    pressScope: qa8
) {
    pressScope.b()
}
