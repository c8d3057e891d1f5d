/*
 * Builds a vertically swipeable layer whose offset runs from zero down to minus its measured
 * height. SwipeContent owns one state for the offset and one for that maximum, which SwipeSurface
 * fills from its constraints. SwipeSurface's nested-scroll connection moves the offset before
 * children scroll, clamped to that range, and on fling shouldDismiss animates a partly moved
 * offset fully open or closed. SwipeContent also derives two clamped fractions from both states
 * for the logo slot.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity

object SwipeLayouts {

    @Composable
    fun SwipeContent(
        aspectRatio: SubListable,
        state: SwipeState,
        progress: (Float) -> Unit,
        logoAnimation: @Composable (SwipeFractions) -> Unit,
        indicator: @Composable (SubListable) -> Unit,
        backgroundColor: Modifier,
        labelText: @Composable (SwipeState) -> Unit
    ) {
        val density = LocalDensity.current
        // Current offset, zero or negative.
        val widthState = remember { mutableFloatStateOf(0f) }
        // Maximum offset, written by SwipeSurface's SideEffect.
        val heightState = remember { mutableFloatStateOf(0f) }

        val iconSize = with(density) { SwipeDimensions.smallActionSize.toPx() }
        val totalDistance = with(density) { SwipeDimensions.containerSize.toPx() }

        // The lambdas read the states only when invoked; with maximum 1000, offset -400, iconSize
        // 100 and totalDistance 800, the sum 600 gives 1 (clamped) and 0.75.
        val fractionProvider = remember(iconSize, totalDistance) {
            SwipeFractions(
                { ((heightState.floatValue + widthState.floatValue) / iconSize).coerceIn(0f, 1f) },
                { ((heightState.floatValue + widthState.floatValue) / totalDistance).coerceIn(0f, 1f) }
            )
        }

        Box(
            modifier = backgroundColor
                .fillMaxSize()
                .background(aq.a().o, RectangleShape)
        ) {
            Column(Modifier.fillMaxSize()) {
                Spacer(Modifier.height(SwipeDimensions.containerSize))
                // Stable lambda identities keep the connection keyed on them from being rebuilt on
                // recomposition.
                val readOffset = remember { { widthState.floatValue } }
                val writeOffset = remember { { value: Float -> widthState.floatValue = value } }
                val readMaxOffset = remember { { heightState.floatValue } }
                val writeMaxOffset = remember { { value: Float -> heightState.floatValue = value } }
                // Arguments are positional: the offset reader and writer become heightProvider and
                // onPositionChanged, the maximum reader and writer become widthProvider and
                // progressChanged.
                SwipeSurface(
                    aspectRatio,
                    state,
                    progress,
                    indicator,
                    readOffset,
                    writeOffset,
                    readMaxOffset,
                    writeMaxOffset,
                    labelText
                )
            }
            logoAnimation(fractionProvider)
        }
    }

    @Composable
    fun SwipeSurface(
        aspectRatio: SubListable,
        state: SwipeState,
        progress: (Float) -> Unit,
        logoAnimation: @Composable (SubListable) -> Unit,
        heightProvider: () -> Float,
        onPositionChanged: (Float) -> Unit,
        widthProvider: () -> Float,
        progressChanged: (Float) -> Unit,
        indicator: @Composable (SwipeState) -> Unit
    ) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            val maxOffset = constraints.maxHeight.toFloat()
            // Republishes the measured height after each successful composition.
            SideEffect { progressChanged(maxOffset) }
            val connection = remember(heightProvider, widthProvider, onPositionChanged) {
                object : NestedScrollConnection {
                    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                        val current = heightProvider()
                        val updated = (current + available.y).coerceIn(-widthProvider(), 0f)
                        onPositionChanged(updated)
                        progress(updated)
                        // Only the applied part counts as consumed, so the remainder reaches the
                        // child; with maximum 1000, offset -100 and available.y -50 the offset
                        // becomes -150 and -50 is consumed.
                        return Offset(0f, updated - current)
                    }

                    override suspend fun onPreFling(available: Velocity): Velocity {
                        // Suspends until any settle animation ends, then leaves all velocity to
                        // the child.
                        shouldDismiss(heightProvider, widthProvider, onPositionChanged, available.y)
                        return Velocity.Zero
                    }
                }
            }
            Box(Modifier.fillMaxSize().nestedScroll(connection)) {
                logoAnimation(aspectRatio)
                indicator(state)
            }
        }
    }

    // Animates a partly revealed offset to fully open or closed; false when there was nothing to settle
    suspend fun shouldDismiss(
        highlightedProvider: () -> Float,
        lockedProvider: () -> Float,
        progress: (Float) -> Unit,
        state: Float
    ): Boolean {
        val locked = lockedProvider.invoke()
        val highlighted = highlightedProvider.invoke()

        // Nothing to settle without a measured range or when the offset is already closed; fully
        // open is rejected next.
        if (locked <= 0f || highlighted >= 0f) return false

        val threshold = -locked
        if (highlighted <= threshold) return false

        // Speed beyond 400 picks the end by its sign, otherwise the nearer half wins; maximum
        // 1000, offset -600 and velocity 0 target -1000.
        val target = if (state < -400f || (!(state > 400f) && -highlighted > locked / 2f)) {
            threshold
        } else 0f

        // Starts at the fling velocity and writes each frame's value back as the offset.
        animate(highlighted, target, state) { value, _ -> progress(value) }
        return true
    }
}
