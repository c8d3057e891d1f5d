/*
 * Shows a back-camera preview and passes each analyzed frame to an InviteScanPresenter. After the
 * view is created, it wires the app bar's navigation icon to the presenter's back handling. It
 * then starts the camera at once if CAMERA is already granted, or requests the permission first.
 * Starting the camera creates a single-thread executor, asks CameraX for the process camera
 * provider, and on the main thread binds a preview and an image analysis use case to this
 * fragment's lifecycle. Frames reach the presenter on that executor, which onDestroy shuts down.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.ImageProxy;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;

import io.ralravio.databinding.FragmentInviteScanBinding;
import io.ralravio.ui.invites.qr.InviteScanPresenter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import moxy.MvpDelegate;
import moxy.MvpView;
import moxy.ktx.MoxyKtxDelegate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import timber.log.Timber;

public final class InviteScanFragment extends BaseBindingFragment<FragmentInviteScanBinding> implements MvpView {
    static final KProperty[] $$delegatedProperties;
    public static final int $stable;
    private ExecutorService cameraExecutor;
    private final ActivityResultLauncher<String> cameraPermissionLauncher;
    /**
     * Lazily supplies the presenter through Moxy, registered under the presenter class name plus
     * ".presenter" as its tag.
     */
    private final MoxyKtxDelegate presenter$delegate;

    public InviteScanFragment() {
        InviteScanPresenterProvider presenterProvider = new InviteScanPresenterProvider(this);
        MvpDelegate mvpDelegate;
        this.presenter$delegate = new MoxyKtxDelegate<>(mvpDelegate = getMvpDelegate(),
                InviteScanPresenter.class.getName() + ".presenter", presenterProvider);
        // Registered in the constructor because the Activity Result API requires launchers to be
        // registered before the fragment is created; the callback receives whether CAMERA was
        // granted.
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> onPermissionResult(this, granted));
        this.cameraPermissionLauncher = registerForActivityResult;
    }

    // Entry points used by the generated lambda classes.
    public static void bindCamera(ListenableFuture<ProcessCameraProvider> future, InviteScanFragment lifecycleOwner,
            FragmentInviteScanBinding binding, InviteScanFragment fragment) {
        startCamera$lambda$0$0$0$0(future, lifecycleOwner, binding, fragment);
    }

    public static Unit startCameraOnBinding(InviteScanFragment fragment, InviteScanFragment owner,
            FragmentInviteScanBinding binding) {
        return startCamera$lambda$0$0(fragment, owner, binding);
    }

    public static Unit analyzeImage(InviteScanFragment fragment, ImageProxy image) {
        return startCamera$lambda$0$0$0$0$1$0(fragment, image);
    }

    public static void navigateBack(InviteScanFragment fragment, View view) {
        onViewCreated$lambda$0$0(fragment, view);
    }

    public static Unit setUpBinding(InviteScanFragment fragment, FragmentInviteScanBinding binding) {
        return onViewCreated$lambda$0(fragment, binding);
    }

    public static void onPermissionResult(InviteScanFragment fragment, Boolean granted) {
        cameraPermissionLauncher$lambda$0(fragment, granted);
    }

    private static final void cameraPermissionLauncher$lambda$0(InviteScanFragment inviteScanFragment, Boolean bool) {
        // A denial leaves the camera off; nothing here asks again.
        if (bool.booleanValue()) {
            inviteScanFragment.startCamera();
        }
    }

    private static final Unit onViewCreated$lambda$0(InviteScanFragment fragment, FragmentInviteScanBinding binding) {
        binding.appBar.setNavigationIconListener(view -> navigateBack(fragment, view));
        return Unit.INSTANCE;
    }

    private static final void onViewCreated$lambda$0$0(InviteScanFragment fragment, View view) {
        // The toolbar icon and the fragment's own onBackPressed both go to the presenter, so back
        // navigation is decided in one place.
        fragment.getPresenter().onBackPressed();
    }

    private static final Unit startCamera$lambda$0$0(InviteScanFragment fragment, InviteScanFragment owner,
            FragmentInviteScanBinding binding) {
        // Each call creates a fresh executor and overwrites the field, so the analyzer set below
        // uses this one. It is assigned before the context check, so onDestroy shuts it down even
        // if nothing gets bound.
        ExecutorService service = Executors.newSingleThreadExecutor();
        fragment.cameraExecutor = service;
        Context context = fragment.getContext();
        if (context != null) {
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
            // The listener runs on the main thread once the provider future completes, since
            // CameraX binding has to happen there.
            future.addListener(() -> bindCamera(future, owner, binding, fragment),
                    ContextCompat.getMainExecutor(context));
        }
        return Unit.INSTANCE;
    }

    private static final void startCamera$lambda$0$0$0$0(ListenableFuture<ProcessCameraProvider> future, InviteScanFragment lifecycleOwner,
            FragmentInviteScanBinding binding, InviteScanFragment fragment) {
        try {
            // get() doesn't block here because the listener only fires after completion; a failed
            // future throws and is rethrown below.
            Object result = future.get();
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) result;
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(binding.viewFinder.getSurfaceProvider());
            ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
            ImageAnalysis imageAnalysis = analysisBuilder.build();
            ExecutorService cameraExecutor = fragment.cameraExecutor;
            if (cameraExecutor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                throw null;
            }
            // Frames are analyzed on the camera executor, off the main thread. CameraX sends no
            // further frames until each ImageProxy is closed, and this lambda leaves that to
            // processImage.
            imageAnalysis.setAnalyzer(cameraExecutor, image -> analyzeImage(fragment, image));
            CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
            try {
                // Unbinding everything first lets a repeated startCamera rebind instead of adding
                // use cases to an existing binding.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(lifecycleOwner, selector, preview, imageAnalysis);
                return;
            } catch (Exception e) {
                Timber.e(e, "CameraX binding failed");
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final Unit startCamera$lambda$0$0$0$0$1$0(InviteScanFragment fragment, ImageProxy image) {
        fragment.getPresenter().processImage(image);
        return Unit.INSTANCE;
    }

    private final InviteScanPresenter getPresenter() {
        return (InviteScanPresenter) this.presenter$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void startCamera() {
        onBinding(binding -> startCameraOnBinding(this, this, binding));
    }

    public final void startCameraWithPermissionCheck() {
        Context requireContext = requireContext();
        String[] permissions = {"android.permission.CAMERA"};
        // When CAMERA is granted, the camera starts without a dialog; otherwise the launcher asks,
        // and onPermissionResult starts it only on a grant.
        if (ContextCompat.checkSelfPermission(requireContext, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            this.cameraPermissionLauncher.launch("android.permission.CAMERA");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        onBinding(binding -> setUpBinding(this, binding));
        new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE);
        startCameraWithPermissionCheck();
    }

    @Override
    public void onDestroy() {
        // The executor exists only after startCamera has run, so a fragment destroyed earlier
        // skips the shutdown.
        if (this.cameraExecutor != null) {
            ExecutorService executorService = this.cameraExecutor;
            if (executorService != null) {
                // shutdown() refuses new analysis tasks but lets queued ones finish; it doesn't
                // interrupt a running analyzer.
                executorService.shutdown();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                throw null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        getPresenter().onBackPressed();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        $$delegatedProperties = new KProperty[] {new PropertyReference1Impl(InviteScanFragment.class,
                "presenter", "getPresenter()Lio/ralravio/ui/invites/qr/InviteScanPresenter;", 0)};
        $stable = 8;
    }
}
