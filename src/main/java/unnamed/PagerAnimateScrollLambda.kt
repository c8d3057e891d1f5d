/*
 * Builds the scroll block a pager runs to animate to a target page. When the target is out of view
 * and far away, the block first jumps close to it. It then animates the remaining offset in pages
 * and feeds each frame's change into the scroll controller.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.pager.PagerState
import kotlin.math.abs

internal fun PagerState.animateScrollToPageBlock(
	targetPage: Int,
	targetPageOffsetToSnappedPosition: Float,
	animationSpec: AnimationSpec<Float>
): suspend FloatTransform.() -> Unit = {
	val pagerState = this@animateScrollToPageBlock
	val scrollController = ScrollController(this, pagerState, 1)
	val targetPage2: Int = pagerState.j(targetPage)
	(pagerState.q as IntStateHolder).setValue(targetPage2)
	val targetPageIsAhead: Boolean = targetPage > pagerState.e
	val pageOffsetToSkip: Int = scrollController.lastVisiblePage() - pagerState.e + 1
	
	// jump close to the target first when it is out of view and at least 3 pages away
	if (targetPageIsAhead && targetPage > scrollController.lastVisiblePage() ||
		!targetPageIsAhead && targetPage < pagerState.e
	) {
		if (abs(targetPage - pagerState.e) >= 3) {
			// The jump stops pageOffsetToSkip pages short of the target. It is clamped against
			// pagerState.e so that it never moves opposite to the animation's direction.
			val safeTargetPage = if (targetPageIsAhead) {
				(targetPage - pageOffsetToSkip).coerceAtLeast(pagerState.e)
			} else {
				(targetPage + pageOffsetToSkip).coerceAtMost(pagerState.e)
			}
			
			scrollController.scrollToPage(safeTargetPage, 0)
		}
	}
	
	val targetOffsetInPages = scrollController.pageOffset(targetPage) + targetPageOffsetToSnappedPosition
	
	var prevValue = 0f
	animate(
		initialValue = 0f,
		targetValue = targetOffsetInPages,
		animationSpec = animationSpec,
	) { currentValue: Float, _: Float ->
		val delta: Float = currentValue - prevValue
		// animate reports absolute values, so only the difference from the previous frame is
		// scrolled. For example, values of 0.3 and then 0.8 scroll by 0.3 and then by 0.5.
		scrollController.scrollBy(delta)
		prevValue = currentValue
	}
}
