/*
 * Registers read observation when a read observer exists. It then copies targetState's value into
 * composedState while holding the state's mutex. The finally block releases the lock even if the
 * assignment throws.
 */
package unnamed

suspend fun TransitionStateRunner(transitionState: TransitionState<Any>) {
              val observedState = transitionState as ObservableTransitionState
              observedState.readObserver?.observeReads(observedState, TransitionCallbacks.onReadChanged, observedState.readBlock)
              val mutex = observedState.mutex
              mutex.lock()
              try {
                observedState.composedState = observedState.targetState.value
              } finally {
                mutex.unlock(null)
              }
}
