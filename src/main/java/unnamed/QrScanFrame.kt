@file:JvmName("QrScanFrame")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** The scan screen's viewfinder: a square outline in the middle of the camera preview, where a code is held. */
fun drawQrScanFrame(scope: DrawScope) {
    with(scope) {
        val side = minOf(size.width, size.height) * 0.7f
        drawRect(
            color = Color.White,
            topLeft = Offset((size.width - side) / 2, (size.height - side) / 2),
            size = Size(side, side),
            style = Stroke(width = 4.dp.toPx()),
        )
    }
}
