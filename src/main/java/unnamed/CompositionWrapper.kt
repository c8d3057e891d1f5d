/*
 * Wraps a Compose composition so content is applied only once the owner signals it is ready, and
 * ties the wrapper's lifetime to the owner's lifecycle. setContent defers through
 * owner.setOnReadyForComposition, stores the content, registers this observer on the first
 * lifecycle it sees, then forwards to the wrapped composition. ON_DESTROY disposes the wrapper,
 * and ON_CREATE reapplies the last content. dispose clears the view tag, the observer and the
 * owner's dispose handle only once.
 */
package unnamed

import io.ralravio.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class CompositionWrapper(
    val owner: AndroidOwner,
    private val wrappedComposition: Composition
) : Composition, LifecycleEventObserver {
    private var disposed = false
    private var addedToLifecycle: Lifecycle? = null
    private var lastContent: (@Composable () -> Unit) = {}

    override fun dispose() {
        if (!disposed) {
            disposed = true
            owner.view.setTag(R.id.wrapped_composition_tag, null)
            addedToLifecycle?.removeObserver(this)
            addedToLifecycle = null
            owner.disposeHandle?.callback?.invoke()
            owner.disposeHandle = null
        }
        // This runs outside the guard, so every dispose call reaches the wrapped composition, even
        // a repeated one.
        wrappedComposition.dispose()
    }

    /**
     * This reads the wrapped composition's state, not the local disposed flag.
     */
    override val isDisposed: Boolean get() = wrappedComposition.isDisposed
    override val hasInvalidations: Boolean get() = wrappedComposition.hasInvalidations

    override fun setContent(content: @Composable () -> Unit) {
        owner.setOnReadyForComposition {
            if (!disposed) {
                lastContent = content
                val lifecycle = it.lifecycleOwner.lifecycle
                // The observer is registered only once, so later setContent calls that report
                // another lifecycle do not move it.
                if (addedToLifecycle == null) {
                    addedToLifecycle = lifecycle
                    lifecycle.addObserver(this)
                }
                wrappedComposition.setContent(content)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when {
            event == Lifecycle.Event.ON_DESTROY -> dispose()
            event == Lifecycle.Event.ON_CREATE && !disposed -> setContent(lastContent)
        }
    }
}
