/*
 * Bound two-argument function reference for a toggle switch: it sets the item with the given key
 * to the given checked value in SelectionView, then reloads the screen state.
 */
package io.ralravio.feature.featuretoggles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class ToggleAction extends FunctionReferenceImpl implements Function2 {
    public ToggleAction(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        // A null second argument throws NullPointerException on unboxing.
        boolean enabled = (Boolean) obj2;
        FeatureTogglesViewModel viewModel = (FeatureTogglesViewModel) this.receiver;
        viewModel.toggles.setItemChecked(key, enabled);
        viewModel.loadToggles();
        return Unit.INSTANCE;
    }
}
