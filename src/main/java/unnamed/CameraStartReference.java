/*
 * Function reference that starts the camera for a QrScanFragment on a given PreviewView. invoke
 * requests the ProcessCameraProvider, and bindCamera runs once that future completes. bindCamera
 * attaches a preview to the view and an analysis stage that feeds frames to the fragment's barcode
 * scanner, whose results go to onScanResult.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.common.InputImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class CameraStartReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object o) {
        final PreviewView view = (PreviewView) o;
        final Fragment receiver = (QrScanFragment) this.receiver;
        final int initialState = QrScanFragment.INITIAL_STATE;
        final Context context = receiver.requireContext();
        final ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        // The listener runs on the main executor, so binding happens on the main thread after the
        // provider is ready. invoke itself returns at once.
        future.addListener(() -> bindCamera(future, (QrScanFragment) receiver, view), ContextCompat.getMainExecutor(receiver.requireContext()));
        return Unit.INSTANCE;
    }

    /** The preview on the view, and each analysed frame read for QR codes by the fragment's scanner. */
    private static void bindCamera(ListenableFuture<ProcessCameraProvider> future, QrScanFragment fragment, PreviewView view) {
        try {
            ProcessCameraProvider cameraProvider = future.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(view.getSurfaceProvider());
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().build();
            // Each frame is turned into a bitmap with its rotation. The ImageProxy is closed only
            // when the scan task completes, on success or failure, because CameraX delivers no
            // further frames until it is closed.
            imageAnalysis.setAnalyzer(fragment.cameraExecutor, image -> fragment.resourceHolder
                    .process(InputImage.fromBitmap(image.toBitmap(), image.getImageInfo().getRotationDegrees()))
                    .addOnSuccessListener(fragment::onScanResult)
                    .addOnCompleteListener(task -> image.close()));
            // Unbinding first means a repeated start replaces the earlier binding instead of
            // adding to it.
            cameraProvider.unbindAll();
            // The camera is tied to the view's lifecycle owner, so it stops when the fragment's
            // view is destroyed.
            cameraProvider.bindToLifecycle(fragment.getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
        } catch (Exception e) {
            // A failure, including one from future.get, is only logged and not rethrown.
            Timber.e(e, "CameraX binding failed");
        }
    }

    /**
     * Arguments go straight to FunctionReferenceImpl: arity, bound receiver, owner class, name,
     * JVM signature and flags. QrScanFragment passes arity 1 and itself as the receiver.
     */
    public CameraStartReference(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2) {
        super(n, o, clazz, s, s2, n2);
    }
}
