/*
 * The call settings screen, built on a view binding. Once its view exists, it wires two reconnect
 * buttons to ReconnectClickListener instances that share this fragment and differ only in index 0
 * or 1.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import io.ralravio.feature.call.databinding.FragmentUserCallSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.viewbinding.ViewBinding;

public final class UserCallSettingsFragment extends BaseBindingFragment<FragmentUserCallSettingsBinding> {
    public static final Companion companion = new Companion(null);

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // Base setup runs before the binding is read below.
        super.onViewCreated(view, bundle);
        ViewBinding binding2 = getBinding();
        // Throws if no binding is available at this point.
        binding2.getClass();
        FragmentUserCallSettingsBinding fragmentUserCallSettingsBinding = (FragmentUserCallSettingsBinding) binding2;
        fragmentUserCallSettingsBinding.reconnect1.setOnClickListener(new ReconnectClickListener(this, 0));
        fragmentUserCallSettingsBinding.reconnect2.setOnClickListener(new ReconnectClickListener(this, 1));
        Unit unit = Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
