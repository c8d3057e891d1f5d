/*
 * Fragment helpers with no shared state. One starts collecting a flow in a coroutine on the
 * fragment's view lifecycle scope, using STARTED as the minimum state. The other opens a chooser
 * for sending an email to a given address.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import timber.log.Timber;

public final class FragmentUtil {
    public static final <T, F extends Flow<? extends T>> void collectWhenStarted(Fragment fragment, F flow, Function1<? super T, Unit> collector) {
        Objects.requireNonNull(fragment);
        Objects.requireNonNull(flow);
        Lifecycle.State minState = Lifecycle.State.STARTED;
        try {
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view,
            // for example before onCreateView or after onDestroyView, and that case ends up in the
            // catch below.
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            Objects.requireNonNull(viewLifecycleOwner);
            // Because the coroutine runs in the view lifecycle scope, it is cancelled together
            // with that scope. Its body hands the fragment, the minimum state, the flow and the
            // collector to FragmentCollectCoroutineKt.collect.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> FragmentCollectCoroutineKt.collect(fragment, minState, (Flow) flow, false, (Function1) collector, continuation));
        } catch (IllegalStateException e) {
            // The view lifecycle is not available; the failure is logged instead of thrown.
            Timber.Forest.w(StringsKt.trimIndent("\n                LifecycleScope.launch exception.\n                Fragment's lifecycle state = " + fragment.getLifecycle().getCurrentState() + ".\n            "));
        }
    }

    public static final void sendEmail(Fragment fragment, String address) {

        Objects.requireNonNull(fragment);
        // SENDTO with a mailto: URI offers only apps that handle that scheme; the address is
        // appended exactly as given, with no encoding.
        Intent intent = new Intent("android.intent.action.SENDTO");
        Uri uri = Uri.parse("mailto:".concat(address));

        Objects.requireNonNull(uri);
        intent.setData(uri);
        fragment.startActivity(Intent.createChooser(intent, null));
    }
}
