/*
 * Only forwards to e on the given qa8 press scope.
 */
package unnamed

internal suspend fun tapGesturePressScope(pressScope: qa8) {
    pressScope.e()
}
