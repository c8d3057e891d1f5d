/*
 * Holds a value of type T that can be animated, with a TwoWayConverter turning it into a vector of
 * floats for bounds and velocity work. snapTo, stop and animateTo each run inside the same
 * AnimationMutex. snapTo and stop first cancel motion by clearing the velocity and the last frame
 * time. animateTo hands a TargetAnimation, built from the current value, the target and a start
 * velocity, to AnimateToContinuation. internalState holds the value read by getValue, while
 * valueState and isRunningState are Compose state copies.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.mutableStateOf

class Animatable2<T, V : AnimationVector>(
    initialValue: T,
    val converter: TwoWayConverter<T, V>,
    val visibilityThreshold: T? = null,
    label: String = "Animatable",
) {

    constructor(
        initialValue: T,
        converter: TwoWayConverter<T, V>,
        visibilityThreshold: T? = null,
    ) : this(initialValue, converter, visibilityThreshold, "Animatable")

    /**
     * Holds the current value, velocity vector and last frame time. getValue reads it, and so do
     * animateTo's defaults.
     */
    @JvmField
    val internalState = AnimationState2(
        converter,
        initialValue
    )

    /**
     * Backs isRunning as Compose state, so readers see changes; cancelAnimation and stop set it to
     * false.
     */
    private val isRunningState = mutableStateOf(false)

    /**
     * snapTo writes the clamped value here as well as into internalState, keeping both stores
     * equal.
     */
    private val valueState = mutableStateOf(initialValue)

    private val mutatorMutex = AnimationMutex()

    /**
     * Used by animateTo when the caller passes no spec, and carries visibilityThreshold.
     */
    private val defaultSpringSpec = AnimationSpec2<T>(visibilityThreshold = visibilityThreshold)

    // Bounds matching the dimension of the velocity vector.
    private val defaultLowerBound: V = when (internalState.velocityVector) {
        is AnimationVector1D -> minBounds1D
        is AnimationVector2D -> minBounds2D
        is AnimationVector3D -> minBounds3D
        else -> minBounds4D
    } as V

    /**
     * The unchecked cast relies on the velocity vector being of type V, so the bound chosen by
     * dimension has the same size.
     */
    private val defaultUpperBound: V = when (internalState.velocityVector) {
        is AnimationVector1D -> maxBounds1D
        is AnimationVector2D -> maxBounds2D
        is AnimationVector3D -> maxBounds3D
        else -> maxBounds4D
    } as V

    /**
     * Both bounds start equal to the defaults, which is the case where clampToBounds returns the
     * value untouched.
     */
    internal val lowerBound: V = defaultLowerBound
    internal val upperBound: V = defaultUpperBound

    /**
     * The animation is cancelled before the new value is written, so the velocity left from
     * earlier motion is not picked up later as the default initialVelocity of animateTo.
     */
    suspend fun snapTo(targetValue: T) {
        mutatorMutex.mutate {
            cancelAnimation()
            val clamped = clampToBounds(targetValue)
            internalState.value = clamped
            valueState.value = clamped
        }
    }

    /**
     * The default initialVelocity, the start value from getValue() and lastFrameTimeNanos are all
     * read when the call is made, before the mutex is entered.
     */
    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T> = defaultSpringSpec,
        initialVelocity: T = converter.convertFromVector(internalState.velocityVector),
        block: (Animatable2<T, V>.() -> Unit)? = null,
    ) = mutatorMutex.mutate(
        AnimateToContinuation(
            this,
            initialVelocity,
            TargetAnimation(
                animationSpec,
                converter,
                getValue(),
                targetValue,
                converter.convertToVector(initialVelocity)
            ),
            internalState.lastFrameTimeNanos,
            block
        )
    )

    private fun clampToBounds(value: T): T {
        if (lowerBound == defaultLowerBound && upperBound == defaultUpperBound) {
            return value
        }

        val valueVector = converter.convertToVector(value)

        var clampingNeeded = false

        // Each component outside its range is coerced separately. For example, 5 with bounds 0 to
        // 3 becomes 3, while an in-range component stays as it is.
        for (index in 0 until valueVector.size) {
            if (valueVector[index] < lowerBound[index] ||
                valueVector[index] > upperBound[index]
            ) {
                clampingNeeded = true
                valueVector[index] = valueVector[index].coerceIn(
                    lowerBound[index],
                    upperBound[index]
                )
            }
        }

        // When no component changed, the original instance is returned and the vector is not
        // converted back.
        return if (!clampingNeeded) {
            value
        } else {
            converter.convertFromVector(valueVector)
        }
    }

    suspend fun stop() {
        mutatorMutex.mutate {
            cancelAnimation()
            isRunningState.value = false
        }
    }

    private fun cancelAnimation() {
        internalState.velocityVector.reset()
        // Long.MIN_VALUE is the value the next animateTo passes on as the last frame time.
        internalState.lastFrameTimeNanos = Long.MIN_VALUE
        isRunningState.value = false
    }


    /**
     * Reads internalState, not the Compose copy in valueState.
     */
    fun getValue(): T {
        return internalState.value
    }

    val isRunning: Boolean get() = isRunningState.value

}
