package unnamed

import kotlin.concurrent.withLock

/**
 * Applies [blurRadius] to the blur script of [renderScriptDelegate] while holding its lock.
 * @param blurRadius must be finite, > 0 and <= 25
 */
private class BlurSurfaceUpdate(
    private val renderScriptDelegate: RenderScriptDelegate,
    private val blurRadius: Float
) {
    /**
     * Runs the whole update under the delegate's lock, so the radius check, blur pass and copy
     * never interleave with another holder of that lock.
     */
    operator fun invoke() {
        // Ensure only one thread is touching the RenderScript context at a time.
        renderScriptDelegate.lock.withLock {
            // A failed check throws IllegalArgumentException; withLock still releases the lock.
            require(blurRadius.isFinite() && blurRadius > 0 && blurRadius <= 25) {
                "blurRadius needs to be finite, > 0, and <= 25"
            }
            if (renderScriptDelegate.isDestroyed) return

            renderScriptDelegate.blur.setRadius(blurRadius.coerceAtMost(25f))
            renderScriptDelegate.blur.forEach(renderScriptDelegate.input)
            // Rechecked after the blur pass, so the copy is skipped if the delegate was destroyed
            // meanwhile.
            if (renderScriptDelegate.isDestroyed) return
            renderScriptDelegate.input.copyTo(renderScriptDelegate.output)
        }
    }
}
