package unnamed

import android.graphics.Bitmap
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * The calls of IncomingCallBackground (a compiled Java composable) whose JVM names Java cannot
 * spell (they take Offset, Size, IntSize or StartOffset, which are value classes), and the
 * drawing of its canvas.
 */
object IncomingCallBackgroundDrawing {
    /** A duration-based spec repeated for ever. */
    @JvmStatic
    fun repeating(spec: DurationBasedAnimationSpec<Float>, mode: RepeatMode): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(spec, mode)

    /** A blank ARGB_8888 image of the given size (what ImageBitmap(width, height) makes, through a plain Bitmap). */
    @JvmStatic
    fun newImage(width: Int, height: Int): ImageBitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).asImageBitmap()

    /** Fills the whole image with [color]. */
    @JvmStatic
    fun fill(image: ImageBitmap, color: Long) = paint(image) { drawRect(Color(color.toULong())) }

    /**
     * Paints a radial gradient over the whole image, from [color] at [center] (x in the high 32
     * bits, y in the low ones, as raw float bits) to transparent at [radius].
     */
    @JvmStatic
    fun radialCorner(image: ImageBitmap, center: Long, color: Long, radius: Float) = paint(image) {
        val start = Color(color.toULong())
        drawRect(Brush.radialGradient(listOf(start, start.copy(alpha = 0f)), Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())), radius))
    }

    /** Draws [image] stretched over the scope, its size cut to whole pixels. */
    @JvmStatic
    fun drawStretched(scope: DrawScope, image: ImageBitmap, alpha: Float) {
        scope.drawImage(image, dstSize = IntSize(scope.size.width.toInt(), scope.size.height.toInt()), alpha = alpha)
    }

    /**
     * The background: [primary] turned by [rotation] degrees about the centre, and [secondary] on
     * top of it, turned the other way, at [overlayAlpha]. Both are scaled up so that the turned
     * square still covers the corners.
     */
    @JvmStatic
    fun drawBackground(scope: DrawScope, rotation: Float, primary: ImageBitmap, secondary: ImageBitmap, overlayAlpha: Float) {
        scope.scale(1.5f) {
            rotate(rotation) { IncomingCallBackground.drawBackground(this, primary, 1f) }
            rotate(-rotation) { IncomingCallBackground.drawBackground(this, secondary, overlayAlpha) }
        }
    }

    private fun paint(image: ImageBitmap, block: DrawScope.() -> Unit) {
        CanvasDrawScope().draw(
            Density(1f), LayoutDirection.Ltr, Canvas(image),
            Size(image.width.toFloat(), image.height.toFloat()), block,
        )
    }
}
