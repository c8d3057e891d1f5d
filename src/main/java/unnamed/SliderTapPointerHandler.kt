/*
 * Handles slider taps. A press is turned into a pixel position along the slider's axis and passed
 * to q. A tap is handed to p4a.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class SliderTapPointerHandler(val sliderState: a5a) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset ->
                val pressPx = when {
                    sliderState.m == uf7.Vertical -> offset.y
                    sliderState.j -> (sliderState.h as r7a).l() - offset.x
                    else -> offset.x
                }
                (sliderState.q as q7a).k(pressPx - (sliderState.p as q7a).c())
            },
            onTap = p4a(sliderState, 2),
        )
    }
}
