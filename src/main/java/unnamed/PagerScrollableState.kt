/*
 * Routes a pager's drag and fling input through nested scrolling and an optional fling behavior.
 * Deltas are Longs that pack two floats, and helpers read or pack the main-axis half and flip the
 * sign when reverseDirection is set. dispatchScrollDelta first offers a delta to a parent node,
 * then scales the rest through the current scope and passes it on. readData runs the snap
 * animation inside scrollState.scroll, which also records the scope that later deltas use.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2

class PagerScrollableState(
	var scrollState: ScrollableState,
	var flingBehavior: FlingBehavior?,
	var snapAnimation: SnapAnimation,
	var orientation: Orientation,
	var reverseDirection: Boolean,
	var nestedScroll: NestedScrollDispatcher,
	val velocityTracker: VelocityTracker,
	val canDrag: () -> Boolean
) : SampleStream {
	/**
	 * This is true only while readData's fling runs, and isReady reports it.
	 */
	var readInProgress = false

	/**
	 * Keeps the flags of the last fling delta so that scrollEndCallback can dispatch with them
	 * later.
	 */
	var flingTarget: Int = StateFlags.Unset

	/**
	 * Replaced by the scroll scope on each mutateWithPriority call; until then, deltas go through
	 * the no-op transform.
	 */
	var scrollScope: FloatTransform = noOpFloatTransform

	val scrollConsumer: DeltaConsumer = object : DeltaConsumer {
		override fun consumeFlingDelta(flags: Int, delta: Long): Long {
			flingTarget = flags
			// Fling deltas go to the fling behavior only when isSnapOrFlingActive holds; otherwise
			// they are dispatched like ordinary scroll deltas.
			if (flingBehavior != null && isSnapOrFlingActive()) {
				return flingBehavior!!.snapAndFling(delta, flingTarget, scrollEndCallback)
			}
			return dispatchScrollDelta(scrollScope, delta, flags)
		}

		override fun consumeScrollDelta(flags: Int, delta: Long): Long {
			return dispatchScrollDelta(scrollScope, delta, flags)
		}
	}

	val scrollEndCallback: (Long) -> Long = { delta: Long ->
		dispatchScrollDelta(scrollScope, delta, flingTarget)
	}

	override fun isReady(): Boolean = readInProgress

	override suspend fun readData(velocity: Long): VelocityUtils {
		var result = velocity
		readInProgress = true
		try {
			mutateWithPriority(MutatePriority.Default) {
				result = snapAnimation.performFling(this, velocity)
			}
		} finally {
			readInProgress = false
		}
		return VelocityUtils(result)
	}

	override fun skipData(ns: Long): Long {
		// Raw deltas are dropped while a scroll is running, and the method reports that nothing
		// was consumed.
		if (scrollState.isScrollInProgress) return 0L
		return mainAxisToOffset(
			reverseFloatIfNeeded(
				scrollState.dispatchRawDelta(
					reverseFloatIfNeeded(
						mainAxisOffset(ns)
					)
				)
			)
		)
	}

	fun isSnapOrFlingActive(): Boolean {
		// If the state can scroll in neither direction, only a running fling behavior keeps this
		// true; with any room to scroll, the result is always true.
		if (!scrollState.canScrollForward && !scrollState.canScrollBackward) {
			val flingBehavior = flingBehavior
			if (flingBehavior == null || !flingBehavior.isInProgress) return false
		}
		return true
	}

	suspend fun fling(
		velocity: Long,
		shouldContinueScroll: Boolean
	) {
		// A continuing fling is ignored when there is no snap animation to run.
		if (shouldContinueScroll && snapAnimation is NoSnapAnimation) {
			return
		}

		val velocityDirection = if (orientation == Orientation.Horizontal) 1 else 2
		val velocityHolder = VelocityUtils.createVelocity(
			0f,
			0f,
			velocity,
			velocityDirection
		)
		val block: suspend (VelocityUtils) -> VelocityUtils = { available ->
			readData(available.value)
		}
		val flingBehavior = flingBehavior
		if (flingBehavior != null && isSnapOrFlingActive()) {
			flingBehavior.performFling(velocityHolder, block)
			return
		}
		block(VelocityUtils(velocityHolder))
	}

	fun dispatchScrollDelta(
		scope: FloatTransform,
		delta: Long,
		flags: Int
	): Long {
		val parentNode = nestedScroll.parentNode
		var nestedScrollNode: NestedScrollNode? = null
		// A missing or detached parent is skipped, so consumedByPreScroll stays at zero.
		if (parentNode != null && parentNode.isAttached) {
			nestedScrollNode = findParentNode(parentNode) as NestedScrollNode?
		}
		val consumedByPreScroll: Long
		consumedByPreScroll = if (nestedScrollNode != null) {
			nestedScrollNode.onPreScroll(
				flags,
				delta
			)
		} else {
			0L
		}
		val deltaAfterPreScroll = Offset.minus(delta, consumedByPreScroll)
		// only the main-axis part of the remaining delta is scrolled
		val preScrollDelta = reverseOffsetIfNeeded(
			mainAxisToOffset(
				scope.scaleValue(
					mainAxisOffset(
						reverseOffsetIfNeeded(
							Offset.ofMainAxis(
								0f,
								if (orientation == Orientation.Horizontal) 1 else 2,
								deltaAfterPreScroll
							)
						)
					)
				)
			)
		)

		// The velocity tracker sees only the part of the delta that is scrolled here.
		velocityTracker.addPosition(preScrollDelta)

		val leftForScroll = Offset.minus(deltaAfterPreScroll, preScrollDelta)

		val consumedByScroll: Long = nestedScroll.dispatchPreScroll(
			flags,
			preScrollDelta,
			leftForScroll
		)

		// The result is the total consumed: the parent's pre-scroll share, plus the locally
		// scrolled part, plus what dispatchPreScroll reports.
		return Offset.plus(
			Offset.plus(consumedByPreScroll, preScrollDelta),
			consumedByScroll
		)
	}

	fun reverseFloatIfNeeded(delta: Float): Float {
		return if (reverseDirection) delta * -1f else delta
	}

	fun reverseOffsetIfNeeded(delta: Long): Long {
		return if (reverseDirection) {
			Offset.times(delta, -1f)
		} else {
			delta
		}
	}

	suspend fun mutateWithPriority(
		priority: MutatePriority,
		block: suspend FloatTransform.() -> Unit
	) {
		scrollState.scroll(priority) {
			// Storing the scope lets deltas dispatched during the fling scroll through the same
			// scope.
			scrollScope = this
			block()
		}
	}

	/**
	 * Reads the x half of the packed offset for horizontal orientation, the y half otherwise.
	 */
	fun mainAxisOffset(offset: Long): Float =
		Float.fromBits(
			(if (orientation == Orientation.Horizontal) offset shr 32 else offset and 0xffffffffL).toInt()
		)

	/**
	 * Packs the value into the x half of an offset for horizontal orientation, the y half otherwise.
	 */
	fun mainAxisToOffset(value: Float): Long {
		// Zero returns 0L, and so does -0f, because it compares equal to 0f; this way a negative
		// zero never leaks its sign bit into the packed value.
		if (value == 0f) {
			return 0L
		}
		return if (orientation == Orientation.Horizontal) {
			(value.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
		} else {
			(0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
		}
	}

	/**
	 * The offset's value along the orientation's axis if that axis dominates, otherwise 0.
	 */
	fun dominantAxisValue(offset: Long): Float {
		val y = Float.fromBits((offset and 0xffffffffL).toInt())
		val x = Float.fromBits((offset shr 32).toInt())
		// atan2 of the absolute components gives an angle between 0 and PI/2. For example, offset
		// (3, 4) gives about 0.93, which is above PI/4, so a vertical pager gets 4 and a
		// horizontal one gets 0. An exact 45-degree angle counts as vertical.
		val angle = atan2(abs(y), abs(x)).toDouble()
		if (angle >= PI / 4) {
			if (orientation == Orientation.Vertical) {
				return y
			}
		} else {
			if (orientation == Orientation.Horizontal) {
				return x
			}
		}
		return 0f
	}
}
