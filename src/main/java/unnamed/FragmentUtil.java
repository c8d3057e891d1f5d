package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.Objects;

public final class FragmentUtil {
    /**
     * Collection runs in the coroutine scope of the fragment's view lifecycle, with STARTED passed
     * as the minimum state.
     */
    public static final <T, F extends Flow<? extends T>> void collectWhenStarted(Fragment fragment, F flow, Function1<? super T, Unit> collector) {
        Objects.requireNonNull(fragment);
        Objects.requireNonNull(flow);
        Lifecycle.State minState = Lifecycle.State.STARTED;
        try {
            // This throws IllegalStateException when the fragment has no view. That case is caught
            // below, so nothing is launched.
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            Objects.requireNonNull(viewLifecycleOwner);
            BuildersKt.w(c23.x(viewLifecycleOwner), null, null, new FragmentCollectCoroutine(fragment, minState, flow, collector, false, null), 3);
        } catch (IllegalStateException e) {
            // The view lifecycle is not available; the failure is logged instead of thrown.
            uy3.a().b(StringsKt.c("\n                LifecycleScope.launch exception.\n                Fragment's lifecycle state = " + fragment.getLifecycle().b() + ".\n            "));
        }
    }

    public static final void sendEmail(Fragment fragment, String address) {

        Objects.requireNonNull(fragment);
        Intent intent = new Intent("android.intent.action.SENDTO");
        // address is appended unencoded. A null address makes concat throw NullPointerException.
        Uri uri = Uri.parse("mailto:".concat(address));

        Objects.requireNonNull(uri);
        intent.setData(uri);
        // The chooser has no title.
        fragment.startActivity(Intent.createChooser(intent, null));
    }
}
