/*
 * Runs the transformations listed in a request's extras over a decoded image and returns a new
 * execute result that wraps the transformed bitmap. The image must first become a bitmap. A bitmap
 * image is reused when its config is in the allowed set; otherwise it is redrawn through
 * drawableToBitmap using the options' config, size, scale and maximum size. Any other image is
 * redrawn the same way only when the request's transformNonBitmapImages extra is set, and is
 * otherwise returned unchanged. The new result keeps the input's sampled flag, data source and
 * disk cache key.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

suspend fun applyTransformations(
    input: ImageEngine.ExecuteResult,
    drawableResult: LoadRequest,
    parameters: LoadOptions,
    downsampler: LoadEventListener,
    logger: LoadLogger?,
): ImageEngine.ExecuteResult {
    val applicable = requestExtra(drawableResult, ImageExtras.transformations)
    // With no transformations the input result is returned as is, and no bitmap conversion takes
    // place.
    return if (applicable.isEmpty()) {
        input

    } else {
        val drawable = input.image

        var bitmap = when {
            drawable is BitmapImageData -> {
                val sourceBitmap = drawable.bitmap
                // A bitmap with a null config is checked as if it were ARGB_8888.
                val safeConfig = sourceBitmap.config ?: Bitmap.Config.ARGB_8888
                if (safeConfig in BitmapConfigs.transformationConfigs) {
                    sourceBitmap

                } else {
                    logger?.takeIf { it.minLevel <= LoadLogger.Level.Info }?.let {
                        safeConfig.toString()
                        applicable.toString()
                        it.log()
                    }

                    drawableToBitmap(
                        imageToDrawable(drawable, parameters.context.resources),
                        optionsExtra(parameters, BitmapExtras.bitmapConfig),
                        parameters.size,
                        parameters.scale,
                        optionsExtra(parameters, ImageExtras.maxBitmapSize),
                        parameters.precision == SizePrecision.INEXACT,
                    )
                }
            }
            requestExtra(drawableResult, ImageExtras.transformNonBitmapImages) -> {
                logger?.takeIf { it.minLevel <= LoadLogger.Level.Info }?.let {
                    drawable::class.qualifiedName
                    applicable.toString()
                    it.log()
                }

                drawableToBitmap(
                    imageToDrawable(drawable, parameters.context.resources),
                    optionsExtra(parameters, BitmapExtras.bitmapConfig),
                    parameters.size,
                    parameters.scale,
                    optionsExtra(parameters, ImageExtras.maxBitmapSize),
                    parameters.precision == SizePrecision.INEXACT,
                )
            }
            else -> {
                logger?.takeIf { it.minLevel <= LoadLogger.Level.Info }?.let {
                    drawable::class.simpleName
                    it.log()
                }
                // This returns from the whole function, so the transformation loop is skipped and
                // the input comes back untouched.
                return input
            }
        }
        // Each transformation's output replaces bitmap. ensureActive throws once the coroutine is
        // cancelled, which stops the load before the next step runs.
        for (i in 0 until applicable.size) {
            val transformation = applicable[i]
            bitmap = transformation.transform()
            coroutineContext.ensureActive()
        }
        ImageEngine.ExecuteResult(bitmapToImage(bitmap), input.isSampled, input.dataSource, input.diskCacheKey)
    }
}
