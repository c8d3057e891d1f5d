/*
 * Finds the most populous color swatch of a bitmap drawn over a solid background color. The bitmap
 * is drawn onto an ARGB_8888 copy filled with color and handed to dk7.b. Its pixels are optionally
 * downscaled and passed to s02 for swatches, or the builder's ready list in a is used instead.
 * Per-target picks are scored along the way, but only the largest-population swatch decides the
 * result, through r12.e.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.SparseBooleanArray
import kotlin.math.ceil
import kotlin.math.sqrt

fun calculateDominantSwatch(bitmap: Bitmap, color: Int): Any? {
    var swatches: List<dk7.d> = emptyList()
    val bm = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    // Filling first makes transparent areas of the source take on color once the bitmap is drawn
    // over it.
    bm.eraseColor(color)
    Canvas(bm).drawBitmap(bitmap, Matrix(), fd0.a)

    val builder = dk7.b(bm)
    builder.g.clear()
    // The builder's filter list is replaced so that dd0(color) is its only entry.
    builder.g.add(dd0(color))
    val input = builder.b
    if (input != null) {
        // A value of -1 means no scaling; it stays so when no limit applies or the image is
        // already small enough.
        var scaleFactor = -1.0
        val area = builder.e
        if (area > 0) {
            val minArea = input.width * input.height
            if (minArea > area) {
                // Scales so that the pixel count meets the area limit. For example, 400x300 is
                // 120000 pixels; with e = 30000 the factor is sqrt(0.25) = 0.5, giving 200x150.
                scaleFactor = sqrt(area.toDouble() / minArea)
            }
        } else {
            val targetEdge = builder.f
            if (targetEdge > 0) {
                val maxEdge = Math.max(input.width, input.height)
                if (maxEdge > targetEdge) {
                    // For example, with f = 100 and a 400x300 image the factor is 0.25, giving
                    // 100x75.
                    scaleFactor = targetEdge / maxEdge.toDouble()
                }
            }
        }

        val resizedBitmap: Bitmap = if (scaleFactor <= 0) input else {
            val width = ceil(input.width * scaleFactor).toInt()
            val height = ceil(input.height * scaleFactor).toInt()
            Bitmap.createScaledBitmap(input, width, height, false)
        }

        val width = resizedBitmap.width
        val height = resizedBitmap.height
        val pixels = IntArray(width * height)
        resizedBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        val swatchColors = when {
            builder.g.isEmpty() -> null
            else -> builder.g.toArray(arrayOfNulls<dk7.c>(builder.g.size))
        }
        swatches = s02(pixels, builder.d, swatchColors).c
        // Only the scaled copy is recycled; input belongs to the builder.
        if (resizedBitmap != input) {
            resizedBitmap.recycle()
        }
    } else {
        val swatchList = builder.a
        // With neither a bitmap nor a swatch list there is nothing to measure, so the function
        // returns null after uv7.n().
        if (swatchList == null) {
            uv7.n()
            return null
        }
        swatches = swatchList
    }
    val usedColors = SparseBooleanArray()
    val targetSwatches = lr<qra, dk7.d?>()
    var maxItem: dk7.d? = null
    var maxCount = Int.MIN_VALUE

    for (swatch in swatches) {
        // The comparison is strictly greater, so on equal populations the earlier swatch wins.
        if (swatch.e > maxCount) {
            maxCount = swatch.e
            maxItem = swatch
        }
    }

    for (targetVibrant in builder.c) {
        var totalWeight = 0f
        val weights = targetVibrant.c
        // Positive weights are normalised in place on the target's own array so that they sum to
        // 1, e.g. [2, 1, 1] becomes [0.5, 0.25, 0.25].
        weights.forEach { weight ->
            if (weight > 0f) {
                totalWeight += weight
            }
        }
        if (totalWeight != 0f) {
            weights.forEachIndexed { i, weight ->
                if (weight > 0f) {
                    weights[i] /= totalWeight
                }
            }
        }
        var max: dk7.d? = null
        var maxValue = 0f
        for (swatch in swatches) {
            val hsl: FloatArray = swatch.b()
            val satValue = hsl[1]
            val sat = targetVibrant.a
            if (satValue >= sat[0] && satValue <= sat[2]) {
                val lumValue = hsl[2]
                val lum = targetVibrant.b
                // A swatch qualifies only when its saturation and lightness fall inside the
                // target's outer bounds and its d was not claimed by an earlier target.
                if (lumValue >= lum[0] && lumValue <= lum[2] && !usedColors.get(swatch.d)) {
                    val hsl2: FloatArray = swatch.b()
                    var population = 1
                    if (maxItem != null) {
                        population = maxItem.e
                    }
                    // Each part only counts when its weight is positive
                    val invertDiff = targetVibrant.c
                    val weightedMean: Float =
                        if (invertDiff[0] > 0f) (1.0f - Math.abs(hsl2[1] - sat[1])) * invertDiff[0] else 0f
                    val weightedMean2: Float =
                        if (invertDiff[1] > 0f) (1.0f - Math.abs(hsl2[2] - lum[1])) * invertDiff[1] else 0f
                    val weightedMean3: Float =
                        if (invertDiff[2] > 0f) swatch.e.toFloat() / population * invertDiff[2] else 0f
                    // For example, saturation 0.6 against a target middle of 0.5 with weight 0.5
                    // gives 0.45.
                    val value = weightedMean + weightedMean2 + weightedMean3
                    // The first qualifying swatch is always taken, even with a score of 0.
                    if (max == null || value > maxValue) {
                        max = swatch
                        maxValue = value
                    }
                }
            }
        }
        if (max != null) {
            // Claiming d here keeps later targets from choosing the same swatch.
            usedColors.append(max.d, true)
        }
        targetSwatches.put(targetVibrant, max)
    }

    usedColors.clear()

    // The result is null when there are no swatches.
    return if (maxItem != null) r12.e(maxItem.d) else null
}
