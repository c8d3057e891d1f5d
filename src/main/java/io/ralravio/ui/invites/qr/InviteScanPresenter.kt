/*
 * Turns camera frames into barcodes and routes invite links to the acceptance screen. Each frame
 * passed to processImage is repacked as NV21, compressed to JPEG, decoded into a rotated bitmap
 * and given to the shared ML Kit scanner. Found barcodes are pushed into a relay that is
 * subscribed only in onFirstViewAttach, so barcodes found earlier are not replayed. The
 * subscription throttles them, parses each raw value as a deep link and navigates for invite
 * links. Scanner and stream errors go to the error handler, and the scanner is closed in
 * onDestroy.
 */
package io.ralravio.ui.invites.qr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Log
import androidx.camera.core.ImageProxy
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.InviteAcceptanceBundle
import unnamed.InviteLink
import unnamed.IntPair
import unnamed.QrCodeView
import unnamed.Screens
import unnamed.DeepLinkParser
import unnamed.SchedulersProvider
import unnamed.YuvPlaneUtils
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class InviteScanPresenter @Inject constructor(
    private val flowRouter: FlowRouter,
    private val errorHandler: ErrorHandler,
    private val schedulers: SchedulersProvider,
) : BasePresenter<QrCodeView>() {

    private val relay = PublishRelay.create<Barcode>()
    private val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient()

    private fun observeBarcode(barcodes: Observable<Barcode>) {
        // throttleFirst passes the first barcode and then drops the rest for 1000 ms, so a code
        // held in view navigates once rather than on every frame.
        fun throttled(observable: Observable<Barcode>) = observable
            .throttleFirst(THROTTLING_BARCODE_DETECTION, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        // A barcode with no raw value, or one whose link is not an InviteLink, does nothing.
        fun onBarcode(barcode: Barcode) = barcode.rawValue?.let {
            when (val link = DeepLinkParser.Companion.parseDeepLink(it)) {
                is InviteLink -> {
                    flowRouter.navigateTo(
                        Screens.inviteAcceptanceScreen(
                            InviteAcceptanceBundle(link.inviteKey)
                        )
                    )
                }
                else -> Unit
            }
        }
        fun onError(error: Throwable) = errorHandler.proceed(error)
        val disposable = throttled(barcodes).subscribe(::onBarcode, ::onError)
        connect(disposable)
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeBarcode(relay.hide())
    }

    override fun onDestroy() {
        super.onDestroy()
        barcodeScanner.close()
    }

    fun processImage(e: ImageProxy) {

        val size = IntPair()
        size.first = e.width
        size.second = e.height

        val rotation = e.imageInfo.rotationDegrees

        val frameWidth = size.first
        val frameHeight = size.second
        val image = e.image!!
        val planes = image.planes
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer

        val pixelCount = e.width * e.height

        // The buffer holds full-size luma plus quarter-size chroma for two channels; for 640x480
        // that is 307200 + 153600 = 460800 bytes.
        val nv21 = ByteArray(pixelCount / 4 * 2 + pixelCount)

        val vPosition = vBuffer.position()

        val uLimit = uBuffer.limit()

        // Moving V's position forward one byte and U's limit back one byte lines the two buffers
        // up, so they can be compared as shifted views of the same bytes.
        vBuffer.position(vPosition + 1)

        uBuffer.limit(uLimit - 1)

        // The chroma planes already form interleaved NV21 data when V is U shifted by one byte
        val isNv21 = if (vBuffer.remaining() == pixelCount * 2 / 4 - 2) {
            // compareTo returns 0 only when the remaining bytes of both buffers are identical.
            vBuffer.compareTo(uBuffer) == 0
        } else {
            false
        }
        // The original bounds are restored so the reads below start from the true plane starts.
        vBuffer.position(vPosition)
        uBuffer.limit(uLimit)

        if (isNv21) {

            // Fast path: copy luma, then the first V byte, then the U buffer, whose bytes already
            // alternate in VU order.
            planes[0].buffer.get(nv21, 0, pixelCount)
            vBuffer.get(nv21, pixelCount, 1)
            uBuffer.get(nv21, pixelCount + 1, pixelCount * 2 / 4 - 1)
        } else {
            // The offset and step arguments write V from pixelCount and U from pixelCount + 1,
            // each to every second byte, giving NV21's VU order.
            YuvPlaneUtils.unpackPlane(planes[0], e.width, e.height, nv21, 0, 1)
            YuvPlaneUtils.unpackPlane(planes[1], e.width, e.height, nv21, pixelCount + 1, 2)
            YuvPlaneUtils.unpackPlane(planes[2], e.width, e.height, nv21, pixelCount, 2)
        }

        val nv21Buffer = ByteBuffer.wrap(nv21)
        nv21Buffer.rewind()
        val nv21Copy = ByteArray(nv21Buffer.limit())
        nv21Buffer.get(nv21Copy, 0, nv21Copy.size)

        val bitmap: Bitmap? = try {
            val data = nv21Copy
            // 17 is ImageFormat.NV21
            val yuvImage = YuvImage(data, 17, frameWidth, frameHeight, null)

            val outputStream = ByteArrayOutputStream()

            yuvImage.compressToJpeg(Rect(0, 0, frameWidth, frameHeight), 80, outputStream)
            val entry = BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size())
            outputStream.close()

            val decoded = entry

            val matrix = Matrix()

            matrix.postRotate(rotation.toFloat())

            matrix.postScale(1.0f, 1.0f)

            // createBitmap can return the source itself, so the source is recycled only when a new
            // bitmap was made.
            val rotatedBitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)

            val result = rotatedBitmap
            if (result != entry)
                entry.recycle()

            result
        } catch (error: Exception) {
            // Any conversion failure is logged and yields null, so the frame is skipped below.
            Log.e("VisionProcessorBase", "Error: ${error.message}")
            null
        }


        // The ImageProxy is closed on both paths, because CameraX delivers no further analysis
        // frames until the current one is closed.
        val frame = bitmap ?: run {
            e.close()
            return
        }
        val rotationDegrees = e.imageInfo.rotationDegrees
        val inputImage = InputImage.fromBitmap(frame, rotationDegrees)
        e.close()

        val task = barcodeScanner.process(inputImage)

        task.addOnSuccessListener { barcodes ->
            if (barcodes.isNotEmpty()) {
                for (barcode in barcodes) {
                    // All barcodes from one frame are pushed, and the throttle keeps only the
                    // first within its window.
                    relay.accept(barcode)
                }
            }
        }

        task.addOnFailureListener { error -> errorHandler.proceed(error) }
    }

    companion object {
        const val THROTTLING_BARCODE_DETECTION: Long = 1000
    }
}
