/*
 * Wraps each deferrable surface's future and suspends until the combined list future completes,
 * returning its result.
 */
package unnamed

import androidx.camera.core.impl.DeferrableSurface

suspend fun getSurfaces(deferrableSurfaces: List<DeferrableSurface>): Any? {
    val list = ArrayList<Any?>(deferrableSurfaces.size)
    for (surface in deferrableSurfaces) {
        list.add(SurfaceFutures.wrap(surface.surface))
    }
    return awaitAll(ListFutureCombiner(ArrayList(list), false, ExecutorUtils.direct()))
}
