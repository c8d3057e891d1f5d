/*
 * Suspends the wrapper's caller until the owner's recomposer is ready.
 */
package unnamed

private suspend fun CompositionWrapper.recomposerWaitForContinuation() {
                        owner.recomposer.awaitReady()
                    }
