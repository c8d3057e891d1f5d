/*
 * Decodes fetched image data into bitmaps with the platform ImageDecoder on API 28 and later.
 * Factory2 accepts only ARGB_8888 or the compat alternate config with a buildable source, and
 * gives every decoder it creates the same semaphore. decode holds a permit while the header
 * callback picks a target size and sets allocation, memory, color and alpha options, then reports
 * whether the bitmap was downscaled.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.sync.Semaphore
import coil3.ImageLoader
import coil3.size.Precision
import coil3.Extras
import kotlin.math.roundToInt

internal class NativeImageDecoder(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable?,
    private val request: ImageRequestOptions,
    private val limiter: Semaphore,
) : Decoder {

    @RequiresApi(Build.VERSION_CODES.P)
    override suspend fun decode(): DecodeResult {
        // The permit is taken before the try, so the finally only releases one that was actually
        // acquired, even when decoding throws.
        limiter.acquire()
        try {
            // The header callback writes this flag, and it is read after decodeBitmap returns.
            var isSampled = false
            // Closes the fetch source when decoding ends or fails, and a null closeable is
            // skipped.
            return closeable.use {
                val bitmap =
                    ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                        val originalWidth = info.size.width
                        val originalHeight = info.size.height
                        val srcWidth: Int
                        val srcHeight: Int
                        val size = request.size
                        val scale = request.scale
                        SizeKeys.maxSize.let {
                            // Both sizes come back in one Long, so for 1000x750 it holds 1000 shl
                            // 32 or 750.
                            val dstSize = DecodeUtils.computeDstSize(originalWidth, originalHeight, size, scale, Extras.get(request, it))
                            // Width is packed in the high 32 bits, height in the low 32 bits.
                            srcWidth = (dstSize shr 32).toInt()
                            srcHeight = (dstSize and 0xffffffffL).toInt()
                        }

                        if (originalWidth > 0 && originalHeight > 0 && (originalWidth != srcWidth || originalHeight != srcHeight)) {
                            val scale = DecodeUtils.computeSizeMultiplier(originalWidth, originalHeight, srcWidth, srcHeight, scale, Extras.get(request, SizeKeys.maxSize))
                            isSampled = scale < 1.0
                            // A multiplier below 1 always sets a target size, and enlarging
                            // happens only with EXACT precision. For 4000x3000 at 0.25 the target
                            // is 1000x750, while at 1.5 with inexact precision the original size
                            // is kept.
                            if (isSampled || request.precision == Precision.EXACT) {
                                decoder.setTargetSize(
                                    (originalWidth * scale).roundToInt(),
                                    (originalHeight * scale).roundToInt()
                                )
                            }
                        }

                        // Configure partial-image handling, allocation, memory policy and color output.
                        decoder.setOnPartialImageListener(PartialImageListener(this))
                        decoder.allocator = if (BitmapConfigs.isHardware(BitmapKeys.bitmapConfig(request))) {
                            ImageDecoder.ALLOCATOR_HARDWARE
                        } else {
                            ImageDecoder.ALLOCATOR_SOFTWARE
                        }
                        decoder.memorySizePolicy = if (Extras.get(request, BitmapKeys.lowMemory)) {
                            ImageDecoder.MEMORY_POLICY_LOW_RAM
                        } else {
                            ImageDecoder.MEMORY_POLICY_DEFAULT
                        }
                        // If the request gives no usable color space, the decoder keeps its
                        // default.
                        if (Casts.asColorSpace(Extras.get(request, BitmapKeys.colorSpace)) != null) {
                            decoder.setTargetColorSpace(Casts.asColorSpace(Extras.get(request, BitmapKeys.colorSpace)))
                        }
                        decoder.isUnpremultipliedRequired = !Extras.get(request, BitmapKeys.premultipliedAlpha)
                    }
                DecodeResult(Images.fromBitmap(bitmap), isSampled)
            }
        } finally {
            limiter.release()
        }
    }

    /**
     * The default limit of four permits covers all decoders from one factory together.
     */
    class Factory2(private val limiter: Semaphore = Semaphore(4)) : Decoder.Factory {

        @RequiresApi(Build.VERSION_CODES.P)
        override fun create(
            fetchResult: FetchResult,
            options: ImageRequestOptions,
            parameters: ImageLoader,
        ): Decoder? {
            val config = BitmapKeys.bitmapConfig(options)
            // For any other bitmap config, the factory declines by returning null.
            if (config != Bitmap.Config.ARGB_8888 && config != BitmapConfigCompat.alternateConfig()) {
                return null
            }

            // It is also null when no source can be built, and the fetch source doubles as the
            // closeable that decode closes.
            return DecoderSources.create(fetchResult.source, options)?.let { NativeImageDecoder(it, fetchResult.source, options, limiter) }
        }
    }
}
