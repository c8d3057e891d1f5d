package unnamed;

import androidx.compose.runtime.a$a_2$a;

import io.ralravio.core.domain.auth.SignInQrUseCase;
import io.ralravio.core.domain.link.ClassifyLinkUseCase;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.auth.qrscan.QrScanViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;

/**
 * Camera executor and scanner are created with the fragment and released in onDestroyView, so they
 * live no longer than the view.
 */
public final class QrScanFragment extends ViewModelComposeFragment<QrScanViewModel> {
    public final ExecutorService cameraExecutor;
    public final ResultLauncher<String> permissionLauncher;
    public final CodeScanner resourceHolder;
    public static final int INITIAL_STATE = 0;

    public QrScanFragment() {
        this.cameraExecutor = Executors.newSingleThreadExecutor();
        this.resourceHolder = ModifierExt.createScanner();
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the fragment is created.
        final ResultLauncher<String> registerForActivityResult = this.registerForActivityResult(new RequestPermissionContract(), new PermissionResultCallback(this));
        this.permissionLauncher = registerForActivityResult;
    }

    @Override
    public final void Content(final androidx.compose.runtime.a composer, final int i) {
        final androidx.compose.runtime.c c = composer.h(1675195569);
        // Bit value 4 marks this fragment as changed and 2 as unchanged; the body is skipped only
        // when the low bits read 2 and no recomposition is forced.
        final int dirty = i | (c.v(this) ? 4 : 2);
        if (c.p(dirty & 1, (dirty & 0x3) != 0x2)) {
            final ComposerMarker marker = androidx.compose.runtime.b.a_4;
            final QrScanState state = (QrScanState)ComposeStates.collectState(((QrScanViewModel) this.getViewModel()).stateStore, c);
            final QrScanViewModel model = this.getViewModel();
            final boolean modelChanged = c.v(model);
            // The back and start-camera references are remembered and rebuilt only when the view
            // model or fragment instance changes, so the screen receives stable callbacks.
            Object cachedBack = c.u();
            final a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (modelChanged || cachedBack == empty) {
                final QrScanBackPressedReference backPressedReference = new QrScanBackPressedReference(0, model, QrScanViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                c.q(backPressedReference);
                cachedBack = backPressedReference;
            }
            final Function0 backFunction = (Function0)(Continuation2)cachedBack;
            final boolean fragmentChanged = c.v(this);
            Object cachedStart = c.u();
            if (fragmentChanged || cachedStart == empty) {
                final CameraStartReference cameraStartReference = new CameraStartReference(1, this, QrScanFragment.class, "startCamera", "startCamera(Landroidx/camera/view/PreviewView;)V", 0);
                c.q(cameraStartReference);
                cachedStart = cameraStartReference;
            }
            final Function1 startCameraFunction = (Function1)(Continuation2)cachedStart;
            QrSignInScreens.QrSignInContent(state, backFunction, startCameraFunction, null, c, 0);
        }
        else {
            c.B();
        }
        final androidx.compose.runtime.f scope = c.Z();
        if (scope != null) {
            // Restart re-runs Content with the same flags when only this scope is invalidated.
            scope.d = new IndexedRestartLambda(this, i, 19);
        }
    }

    @Override
    public final void installModules(final Scope scope) {
        scope.getClass();
        super.installModules(scope);
        final Module module = new Module();
        // Both use cases are bound to their own classes. The state holder is seeded with a fresh
        // QrScanState per scope.
        new CanBeNamed<SignInQrUseCase>(module.bind(SignInQrUseCase.class)).getDelegate().to(SignInQrUseCase.class).getClass();
        new CanBeNamed<ClassifyLinkUseCase>(module.bind(ClassifyLinkUseCase.class)).getDelegate().to(ClassifyLinkUseCase.class).getClass();
        new CanBeNamed<StateHolder>(module.bind(StateHolder.class)).toInstance(new StoreProvider(new QrScanState(false, null, false, 7, null)));
        scope.installModules(new Module[] { module });
    }

    @Override
    public final void onBackPressed() {
        ((QrScanViewModel) this.getViewModel()).router.exit();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Shutdown lets queued analysis finish but accepts no new tasks.
        this.cameraExecutor.shutdown();
        this.resourceHolder.close();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 0 is PERMISSION_GRANTED. This runs on every resume, so while the permission is missing
        // the request is launched again each time; the answer arrives in PermissionResultCallback.
        if (this.requireContext().checkSelfPermission("android.permission.CAMERA") == 0) {
            ((QrScanViewModel) this.getViewModel()).stateStore.updateState(new ProfileActionLambda(26));
            return;
        }
        this.permissionLauncher.launch("android.permission.CAMERA");
    }
}
