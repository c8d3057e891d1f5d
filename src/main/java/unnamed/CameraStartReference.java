package unnamed;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

/**
 * One-argument reference: the argument must be a PreviewView and the receiver a QrScanFragment.
 */
public final class CameraStartReference extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object o) {
        final PreviewView view = (PreviewView) o;
        final Fragment receiver = (QrScanFragment) this.receiver;
        final int initialState = QrScanFragment.INITIAL_STATE;
        final CameraProviders.Factory factory = CameraProviders.factory;
        final Context context = receiver.requireContext();
        // static lookup invoked through a typed null reference
        final FutureResult future = ((CameraProviders.Factory) null).getInstance(context);
        // The listener runs on the main executor once the provider future completes, so camera
        // binding never happens on the calling thread.
        future.addListener(new SwitchRunnable(future, receiver, view, 26), ContextExecutors.mainExecutor(receiver.requireContext()));
        return Unit.INSTANCE;
    }

    public CameraStartReference(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2) {
        super(n, o, clazz, s, s2, n2);
    }
}
