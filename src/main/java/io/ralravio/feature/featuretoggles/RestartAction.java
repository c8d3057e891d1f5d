/*
 * Bound function reference for the restart button: it only sends RestartApp through the view
 * model's side-effect channel, and FeatureTogglesFragment ends the process when it receives it.
 */
package io.ralravio.feature.featuretoggles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class RestartAction extends FunctionReferenceImpl implements Function0 {
    public RestartAction(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        FeatureTogglesViewModel viewModel = (FeatureTogglesViewModel) this.receiver;
        viewModel.sideEffects.offerEffect(FeatureTogglesEffect.RestartApp.INSTANCE);
        return Unit.INSTANCE;
    }
}
