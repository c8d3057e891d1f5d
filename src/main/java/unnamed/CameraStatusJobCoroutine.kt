/*
 * Collects the monitor's j flow, passing each event to CameraStatusCollector.
 */
package unnamed

internal suspend fun Camera2CameraStatusMonitor.collectCameraStatus() {
    j.collect(CameraStatusCollector(this))
}
