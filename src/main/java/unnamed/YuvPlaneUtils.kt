package unnamed

import android.media.Image

/**
 * Copies the planes of a camera frame into one NV21 buffer, for the frames whose chroma planes
 * are not already interleaved.
 */
object YuvPlaneUtils {
    /**
     * Writes each byte of [plane] (its rows, with the plane's own pixel stride) into [out] from
     * [offset] on, [pixelStride] bytes apart. A chroma plane has fewer rows and columns than the
     * [width] x [height] frame, in the same proportion.
     */
    @JvmStatic
    fun unpackPlane(plane: Image.Plane, width: Int, height: Int, out: ByteArray, offset: Int, pixelStride: Int) {
        val buffer = plane.buffer
        buffer.rewind()
        val rows = (buffer.limit() + plane.rowStride - 1) / plane.rowStride
        if (rows == 0) return
        val scale = height / rows
        val columns = width / scale
        var outputPos = offset
        var rowStart = 0
        for (row in 0 until rows) {
            var inputPos = rowStart
            for (column in 0 until columns) {
                out[outputPos] = buffer.get(inputPos)
                outputPos += pixelStride
                inputPos += plane.pixelStride
            }
            rowStart += plane.rowStride
        }
    }
}
