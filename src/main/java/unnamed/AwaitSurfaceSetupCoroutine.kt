/*
 * Pulls the implementation out of a deferred camera request control and returns whatever its call
 * yields, possibly null.
 */
package unnamed

import androidx.camera.camera2.impl.DeferredUseCaseCameraRequestControl
import androidx.camera.camera2.impl.UseCaseCameraRequestControlImpl

internal suspend fun awaitSurfaceSetupCoroutine(control: DeferredUseCaseCameraRequestControl): Any? {
    val impl: UseCaseCameraRequestControlImpl = DeferredUseCaseCameraRequestControl.l(control)
    return impl.a()
}
