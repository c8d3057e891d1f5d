/*
 * Suspends the wrapper's caller until the owner's frame clock delivers a frame.
 */
package unnamed

internal suspend fun CompositionWrapper.awaitResumeContinuation() {
                owner.frameClock.awaitFrame()
            }
