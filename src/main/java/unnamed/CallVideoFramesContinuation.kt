/*
 * Keeps a produced Boolean true while the renderer has drawn a frame within the last 3 s. Frames
 * are collected only while the lifecycle is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

suspend fun ProduceStateScope<Boolean>.collectFrames(lifecycle: Lifecycle, renderer: VideoRenderer)
{
	lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
		// collectLatest cancels a pending 3 s wait when a newer frame arrives.
		renderer.frames.collectLatest { _ ->
			val frameState = renderer.frameState

			val lastFrameTime = frameState.lastFrameTime
			// Long.MIN_VALUE means no frame yet. With clock 10000 and last frame 8000, the gap is
			// 2000 < 3000, so the value is true.
			val renderedLastFrameRecently = lastFrameTime != Long.MIN_VALUE &&
				(frameState.clock() - lastFrameTime) < 3000L

			value = renderedLastFrameRecently

			// Unless a newer frame cancels this pass, frames count as stopped after 3 s.
			if (renderedLastFrameRecently) {
				delay(3000L)
				value = false
			}
		}

		error("SharedFlow never completes, this call should never return.")
	}
}
