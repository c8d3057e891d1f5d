/*
 * Compose modifier node that shows a platform magnifier at the node's position in the root plus an
 * offset supplied by the caller. Layout positions are stored in a never-equal state. updateCenter
 * reads that state inside observeReads, so a change in position, or in any state the providers
 * read, runs it again. updateCenter creates the magnifier lazily, moves it, or dismisses it when
 * either point is unspecified, and it reports size changes. Each draw sends a signal into a
 * rendezvous channel, and a coroutine started in onAttach waits for it and refreshes the magnified
 * content on the next frame.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.flow.update
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class MagnifierNode(
    private var centerProvider: (Density) -> Offset,
    private var offsetProvider: ((Density) -> Offset)? = null,
    private var onSizeChanged: ((DpSize) -> Unit)? = null,
    private var zoom: Float = Float.NaN,
    private var clipToBounds: Boolean = false,
    private var sizePx: DpSize = DpSize.Unspecified,
    private var cornerRadius: Dp = Dp.Unspecified,
    private var elevation: Dp = Dp.Unspecified,
    private var fisheyeEnabled: Boolean = true,
    private var magnifierFactory: PlatformMagnifierFactory =
        if (!isPlatformMagnifierSupported()) {
            /**
             * Construction throws when isPlatformMagnifierSupported is false, so callers must
             * check support before creating the node.
             */
            error("Magnifier is only supported on API level 28 and higher.")
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            Api28MagnifierFactory
        } else {
            MagnifierFactory
        }
) : Modifier.Node(),
    DrawModifierNode,
    GlobalPositionAwareModifierNode,
    SemanticsModifierNode,
    ObserverModifierNode {
    private var platformMagnifier: PlatformMagnifier? = null
    private var view: View? = null
    private var density: Density? = null
    private var sourceCenterState: State<Offset>? = null
    // With neverEqualPolicy, every onGloballyPositioned call invalidates readers, even when the
    // same coordinates object is passed again, so movement reported through that same instance
    // still reruns updateCenter.
    private val coordinatesState =
        mutableStateOf<LayoutCoordinates?>(null, neverEqualPolicy())

    // Cache our center provider calculation.
    private var cachedCenter: Offset = Offset.Unspecified
    // Remember the previously notified size in case we need to update
    private var lastSize: IntSize? = null
    // Channel for requesting updates
    private var updateChannel: Channel<Unit>? = null

    override fun ContentDrawScope.draw() {
        drawContent()
        // trySend never suspends. On the rendezvous channel it succeeds only while the refresh
        // coroutine is waiting in receive, so draws that happen during a refresh are dropped, not
        // queued.
        updateChannel?.trySend(Unit)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        coordinatesState.value = coordinates
    }

    // Position of the node in the root, derived from the latest layout coordinates.
    private fun currentCenter(): Offset {
        // The derived state is built once and then reused, so it recomputes only when
        // coordinatesState changes. Reading it inside observeReads registers that dependency.
        if (sourceCenterState == null) {
            sourceCenterState = derivedStateOf {
                coordinatesState.value?.positionInRoot() ?: Offset.Unspecified
            }
        }
        return sourceCenterState?.value ?: Offset.Unspecified
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        // A lambda is stored, not a value, so readers of semantics see the center from the latest
        // updateCenter, not the center at the time semantics were applied.
        this[MagnifierPositionInRoot] = { cachedCenter }
    }

    override fun onAttach() {
        // Runs the first center update and starts observing state reads before the refresh loop
        // exists.
        onObservedReadsChanged()

        updateChannel = Channel()
        // UNDISPATCHED runs the coroutine at once up to its first receive, so the first draw's
        // trySend can already find a waiting receiver.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            updateChannel?.receive()
            // The loop runs until the node's coroutineScope is cancelled on detach.
            while (true) {
                if (platformMagnifier != null) {
                    // Refresh the magnified content on the next frame
                    withFrameMillis { }
                    platformMagnifier?.updateContent()
                }

                // Wait for a new request to come in before looping again
                updateChannel?.receive()
            }
        }
    }

    override fun onDetach() {
        platformMagnifier?.dismiss()
        // Clearing the reference means the next successful updateCenter calls createMagnifier
        // again.
        platformMagnifier = null
    }

    // Run the observed reads to calculate the current center of the magnifier.
    private fun updateCenter() {
        // Density is looked up once and then reused by this method and createMagnifier.
        val density = density ?: requireDensity().also { density = it }
        val center = centerProvider.invoke(density)
        val currentCenter = currentCenter()
        // Both points must be specified. Example: a node at (100, 200) in the root and a provider
        // returning (10, 5) give cachedCenter (110, 205). If either point is Unspecified, the
        // magnifier is hidden.
        if (center.isSpecified && currentCenter.isSpecified) {
            cachedCenter = currentCenter + center
            val offsetProvider = offsetProvider
            // The magnifier position is also relative to the node: an offset of (0, -50) with the
            // node at (100, 200) gives (100, 150). A missing or unspecified offset passes
            // Offset.Unspecified.
            val spaceOffset = if (offsetProvider != null) {
                offsetProvider.invoke(density).takeIf { it.isSpecified }?.let { currentCenter + it }
                    ?: Offset.Unspecified
            } else {
                Offset.Unspecified
            }
            // Created lazily here, the first time both points are specified, using the view and
            // density cached on the node.
            if (platformMagnifier == null) {
                createMagnifier()
            }
            platformMagnifier?.update(
                sourceCenter = cachedCenter,
                magnifierCenter = spaceOffset,
                zoom = zoom
            )
            // The size is checked after every successful update; lastSize stops a repeat callback
            // when it has not changed.
            notifySizeChanged()
        } else {
            cachedCenter = Offset.Unspecified
            // The magnifier is only dismissed, not cleared, so the same instance is updated again
            // once the center is specified.
            platformMagnifier?.dismiss()
        }
    }

    private fun notifySizeChanged() {
        // Nothing is reported until a magnifier exists and density is cached. Because lastSize
        // starts as null, the first known size is always reported.
        platformMagnifier?.apply {
            density?.let { density ->
                if (size != lastSize) {
                    onSizeChanged?.invoke(
                        with(density) {
                            size.toSize().toDpSize()
                        }
                    )
                    lastSize = size
                }
            }
        }
    }

    override fun onObservedReadsChanged() {
        // observeReads records every state read during updateCenter, including reads in the
        // providers and in currentCenter, and calls this method again when any of them changes,
        // which registers the reads afresh.
        observeReads {
            updateCenter()
        }
    }

    private fun createMagnifier() {
        // Any magnifier already present is dismissed before it is replaced, so two are never
        // showing at once.
        platformMagnifier?.dismiss()
        platformMagnifier = magnifierFactory.create(
            view ?: requireView().also { view = it },
            clipToBounds,
            sizePx,
            cornerRadius,
            elevation,
            fisheyeEnabled,
            density ?: requireDensity().also { density = it },
            zoom
        )
        // Reports the new magnifier's size at once; the check in updateCenter afterwards finds
        // lastSize equal and stays silent.
        notifySizeChanged()
    }
}
