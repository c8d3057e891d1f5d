package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.OptionsBundle;

import io.ralravio.databinding.FragmentInviteScanBinding;
import io.ralravio.ui.invites.qr.InviteScanPresenter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import moxy.MvpDelegate;
import moxy.MvpView;
import moxy.ktx.MoxyKtxDelegate;

public final class InviteScanFragment extends BaseBindingFragment<FragmentInviteScanBinding> implements MvpView {
    static final DelegatedProperty<Object>[] $$delegatedProperties;
    public static final int $stable;
    private ExecutorService cameraExecutor;
    private final ResultLauncher<String> cameraPermissionLauncher;
    private final MoxyKtxDelegate presenter$delegate;

    public InviteScanFragment() {
        InviteScanPresenterProvider presenterProvider = new InviteScanPresenterProvider(this);
        MvpDelegate mvpDelegate;
        this.presenter$delegate = new MoxyKtxDelegate<>(mvpDelegate = getMvpDelegate(),
                PresenterLookup.presenterTag(mvpDelegate, InviteScanPresenter.class, ".presenter"), presenterProvider);
        ResultLauncher<String> registerForActivityResult = registerForActivityResult(new PermissionRequestContract(),
                new ActivityResultLambda(this, 23));
        this.cameraPermissionLauncher = registerForActivityResult;
    }

    // Entry points used by the generated lambda classes.
    public static void bindCamera(CallbackFuture future, InviteScanFragment lifecycleOwner,
            FragmentInviteScanBinding binding, InviteScanFragment fragment) {
        startCamera$lambda$0$0$0$0(future, lifecycleOwner, binding, fragment);
    }

    public static UnitResult startCameraOnBinding(InviteScanFragment fragment, InviteScanFragment owner,
            FragmentInviteScanBinding binding) {
        return startCamera$lambda$0$0(fragment, owner, binding);
    }

    public static UnitResult analyzeImage(InviteScanFragment fragment, ImageProxy image) {
        return startCamera$lambda$0$0$0$0$1$0(fragment, image);
    }

    public static void navigateBack(InviteScanFragment fragment, View view) {
        onViewCreated$lambda$0$0(fragment, view);
    }

    public static UnitResult setUpBinding(InviteScanFragment fragment, FragmentInviteScanBinding binding) {
        return onViewCreated$lambda$0(fragment, binding);
    }

    public static void onPermissionResult(InviteScanFragment fragment, Boolean granted) {
        cameraPermissionLauncher$lambda$0(fragment, granted);
    }

    private static final void cameraPermissionLauncher$lambda$0(InviteScanFragment inviteScanFragment, Boolean bool) {
        if (bool.booleanValue()) {
            inviteScanFragment.startCamera();
        }
    }

    private static final UnitResult onViewCreated$lambda$0(InviteScanFragment fragment, FragmentInviteScanBinding binding) {
        binding.appBar.setNavigationIconListener(new NavigationClickLambda(fragment, 11));
        return UnitResult.VALUE;
    }

    private static final void onViewCreated$lambda$0$0(InviteScanFragment fragment, View view) {
        fragment.getPresenter().onBackPressed();
    }

    private static final UnitResult startCamera$lambda$0$0(InviteScanFragment fragment, InviteScanFragment owner,
            FragmentInviteScanBinding binding) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        fragment.cameraExecutor = service;
        Context context = fragment.getContext();
        if (context != null) {
            CameraUseCaseProvider.factory.getClass();
            ChainedFuture future = CameraUseCaseProvider.Factory.getInstance(context);
            future.addListener(new CameraStartRunnable(future, owner, binding, fragment, 6),
                    ContextHelper.mainExecutor(context));
        }
        return UnitResult.VALUE;
    }

    private static final void startCamera$lambda$0$0$0$0(ResultFuture future, InviteScanFragment lifecycleOwner,
            FragmentInviteScanBinding binding, InviteScanFragment fragment) {
        try {
            Object result = future.get();
            CameraUseCaseProvider cameraProvider = (CameraUseCaseProvider) result;
            CameraPreview preview = new CameraPreview.Builder().build();
            preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
            ImageAnalysisUseCase.Builder analysisBuilder = new ImageAnalysisUseCase.Builder();
            ImageAnalysisConfig config = new ImageAnalysisConfig(OptionsBundle.from(analysisBuilder.mutableConfig));
            ImageOutputConfig.validateConfig(config);
            ImageAnalysisUseCase imageAnalysis = new ImageAnalysisUseCase(config);
            ExecutorService cameraExecutor = fragment.cameraExecutor;
            if (cameraExecutor == null) {
                NullChecks.throwUninitialized("cameraExecutor");
                throw null;
            }
            imageAnalysis.setAnalyzer(cameraExecutor, new ImageAnalyzerAdapter(new InviteScanLambda(fragment, 1)));
            CameraLensSelector selector = CameraLensSelector.DEFAULT;
            try {
                cameraProvider.cameraRepository.unbindAll();
                cameraProvider.bindToLifecycle(lifecycleOwner, selector, preview, imageAnalysis);
                return;
            } catch (Exception e) {
                AppLog.TREE.error("CameraX binding failed");
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final UnitResult startCamera$lambda$0$0$0$0$1$0(InviteScanFragment fragment, ImageProxy image) {
        fragment.getPresenter().processImage(image);
        return UnitResult.VALUE;
    }

    private final InviteScanPresenter getPresenter() {
        return (InviteScanPresenter) this.presenter$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void startCamera() {
        onBinding(new BindingLambda(2, this, this));
    }

    public final void startCameraWithPermissionCheck() {
        Context requireContext = requireContext();
        String[] permissions = CameraPermissions.PERMISSIONS;
        if (ContextHelper.checkPermission(requireContext, "android.permission.CAMERA") == 0) {
            startCamera();
        } else {
            this.cameraPermissionLauncher.launch("android.permission.CAMERA");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        onBinding(new InviteScanLambda(this, 0));
        new DetectorOptions.Builder().formats = 256;
        startCameraWithPermissionCheck();
    }

    @Override
    public void onDestroy() {
        if (this.cameraExecutor != null) {
            ExecutorService executorService = this.cameraExecutor;
            if (executorService != null) {
                executorService.shutdown();
            } else {
                NullChecks.throwUninitialized("cameraExecutor");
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
        throw (T) thrown;
    }

    static {
        $$delegatedProperties = new DelegatedProperty[] {new DelegatedPropertyReference(InviteScanFragment.class,
                "presenter", "getPresenter()Lio/ralravio/ui/invites/qr/InviteScanPresenter;", 0)};
        $stable = 8;
    }
}
