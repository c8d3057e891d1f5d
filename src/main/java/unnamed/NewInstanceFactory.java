/*
 * Stateless shared ViewModel factory that hands every requested class to
 * JvmViewModelProviders.createViewModel and returns what that builds, adding no arguments of its
 * own.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;
import androidx.lifecycle.ViewModel;

public final class NewInstanceFactory implements ViewModelProvider.Factory {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        return JvmViewModelProviders.INSTANCE.createViewModel(cls);
    }
}
