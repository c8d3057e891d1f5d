/*
 * Fragment for a QR sign-in screen that scans codes with the back camera. Construction sets up a
 * single-thread camera executor, a QR-only ML Kit scanner and a camera permission launcher.
 * onResume checks or requests the permission and marks the view model state once it is granted.
 * Content renders QrSignInContent from the collected state, with remembered back and start-camera
 * references. The start-camera path binds the camera and sends each frame's barcodes to
 * onScanResult, which parses the first code into a pending login and launches the sign-in
 * coroutine.
 */
package unnamed;

import android.content.pm.PackageManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelKt;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import io.ralravio.core.domain.auth.SignInQrUseCase;
import io.ralravio.core.domain.link.ClassifyLinkUseCase;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.auth.qrscan.QrScanViewModel;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

/**
 * Camera executor and scanner are created with the fragment and released in onDestroy, so they
 * remain usable when the view is recreated.
 */
public final class QrScanFragment extends ViewModelComposeFragment<QrScanViewModel> {
    /**
     * A single thread, so analyser callbacks run one at a time.
     */
    public final ExecutorService cameraExecutor;
    public final ActivityResultLauncher<String> permissionLauncher;
    public final BarcodeScanner resourceHolder;
    public static final int INITIAL_STATE = 0;
    /**
     * Set on the first request, so this fragment instance asks for the permission at most once.
     */
    private boolean permissionRequested;

    public QrScanFragment() {
        this.cameraExecutor = Executors.newSingleThreadExecutor();
        this.resourceHolder = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build());
        // Registered in the constructor, before the fragment is created, as the activity-result
        // API requires. A denial leaves the state unchanged.
        final ActivityResultLauncher<String> registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                this.getViewModel().stateStore.updateState(QrScanFragment::cameraGranted);
            }
        });
        this.permissionLauncher = registerForActivityResult;
    }

    @Override
    public final void Content(final Composer composer, final int i) {
        final Composer c = composer.startRestartGroup(1675195569);
        final int dirty = i | (c.changedInstance(this) ? 4 : 2);
        // The body runs unless dirty's low bits equal 2. That happens when changedInstance(this)
        // is false and the caller did not set bit 0x1.
        if (c.shouldExecute((dirty & 0x3) != 0x2, dirty & 1)) {
            final QrScanState state = ComposeStates.collectState(this.getViewModel().stateStore, c, 0);
            final QrScanViewModel model = this.getViewModel();
            final boolean modelChanged = c.changedInstance(model);
            Object cachedBack = c.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // The back reference is rebuilt only when the view model instance changes or nothing
            // is remembered yet, so recompositions reuse the same Function0.
            if (modelChanged || cachedBack == empty) {
                final QrScanBackPressedReference backPressedReference = new QrScanBackPressedReference(0, model, QrScanViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                c.updateRememberedValue(backPressedReference);
                cachedBack = backPressedReference;
            }
            final Function0 backFunction = (Function0) cachedBack;
            final boolean fragmentChanged = c.changedInstance(this);
            Object cachedStart = c.rememberedValue();
            if (fragmentChanged || cachedStart == empty) {
                // An arity-1 reference bound to this fragment. Calling it with a PreviewView runs
                // CameraStartReference.invoke.
                final CameraStartReference cameraStartReference = new CameraStartReference(1, this, QrScanFragment.class, "startCamera", "startCamera(Landroidx/camera/view/PreviewView;)V", 0);
                c.updateRememberedValue(cameraStartReference);
                cachedStart = cameraStartReference;
            }
            final Function1 startCameraFunction = (Function1) cachedStart;
            QrSignInScreens.QrSignInContent(state, backFunction, startCameraFunction, null, c, 0);
        }
        else {
            c.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer2, flags) -> {
                // The restart adds bit 1 to i, which makes shouldExecute run the body on that
                // pass.
                this.Content(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void installModules(final Scope scope) {
        scope.getClass();
        super.installModules(scope);
        final Module module = new Module();
        new CanBeNamed<SignInQrUseCase>(module.bind(SignInQrUseCase.class)).getDelegate().to(SignInQrUseCase.class).getClass();
        new CanBeNamed<ClassifyLinkUseCase>(module.bind(ClassifyLinkUseCase.class)).getDelegate().to(ClassifyLinkUseCase.class).getClass();
        // Every StateHolder request in this scope receives this one StoreProvider, built around
        // the starting QrScanState.
        new CanBeNamed<StateHolder>(module.bind(StateHolder.class)).toInstance(new StoreProvider(new QrScanState(false, null, false, 7, null)));
        // Installed after super.installModules, so these bindings are added on top of the parent's
        // modules.
        scope.installModules(new Module[] { module });
    }

    @Override
    public final void onBackPressed() {
        this.getViewModel().router.exit();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown lets a running analysis finish but accepts no new tasks.
        this.cameraExecutor.shutdown();
        this.resourceHolder.close();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume; while the permission is missing, the request is launched only
        // once, and the answer arrives in the launcher's callback.
        if (this.requireContext().checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            // With the permission already held, the state is marked granted on every resume. This
            // also covers a grant made in system settings while the fragment was paused.
            this.getViewModel().stateStore.updateState(QrScanFragment::cameraGranted);
            return;
        }
        // After one unanswered or refused request, later resumes do not ask again.
        if (!this.permissionRequested) {
            this.permissionRequested = true;
            this.permissionLauncher.launch("android.permission.CAMERA");
        }
    }

    /** The state once the camera may run. */
    private static QrScanState cameraGranted(QrScanState state) {
        // Copies pendingLogin and isLoading into a new state with the camera flag set to true.
        return new QrScanState(true, state.pendingLogin, state.isLoading);
    }

    /** The scanner's answer for one frame: a QR sign-in code, or a link to one, starts the sign-in. */
    public final void onScanResult(final List<Barcode> list) {
        final ViewModelComposeFragment qrScanFragment = this;
        final Object obj2;
        // A null list throws NullPointerException here.
        list.getClass();
        // The first barcode is taken. A null result or a null raw value ends with nothing changed.
        Barcode scanResult = CollectionsKt.firstOrNull(list);
        if (scanResult != null && (obj2 = scanResult.getRawValue()) != null) {
            QrScanViewModel qrScanViewModel = (QrScanViewModel) qrScanFragment.getViewModel();
            StateHolder stateHolder = qrScanViewModel.stateStore;
            // While a pending login is already in the state, further scans are ignored.
            if (((QrScanState) stateHolder.getState().getValue()).pendingLogin == null) {
                String trim = StringsKt.trim((String) obj2).toString();
                PendingQrLogin pendingQrLogin = null;
                // Text without "://" is used as a bare code: it is trimmed and dropped if empty.
                // For example, "  AB12 " becomes code "AB12" with no host.
                if (!StringsKt.contains(trim, "://", false)) {
                    String str4 = trim.length() > 0 ? trim : null;
                    if (str4 != null) {
                        pendingQrLogin = new PendingQrLogin(str4, null);
                    }
                } else {
                    qrScanViewModel.classifyLinkUseCase.getClass();
                    // Text with "://" is parsed as a deep link. Only a QrLoginLink yields a login,
                    // carrying its code and host, and any other link is ignored.
                    InnerLink parseDeepLink = DeepLinkParser.parseDeepLink(trim);
                    QrLoginLink qrLoginLink = parseDeepLink instanceof QrLoginLink ? (QrLoginLink) parseDeepLink : null;
                    if (qrLoginLink != null) {
                        pendingQrLogin = new PendingQrLogin(qrLoginLink.getCode(), qrLoginLink.getHost());
                    }
                }
                if (pendingQrLogin != null) {
                    final PendingQrLogin login = pendingQrLogin;
                    // The new state keeps the permission and loading flags and stores login.code
                    // as pendingLogin.
                    stateHolder.updateState((Function1<QrScanState, QrScanState>) state -> new QrScanState(state.cameraPermissionGranted, login.code, state.isLoading));
                    // The sign-in runs in the view model's scope, so it outlives this fragment's
                    // view and is cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(qrScanViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> QrCodeScanCoroutineKt.scanQrLogin(qrScanViewModel, login, continuation));
                }
            }
        }
    }
}
