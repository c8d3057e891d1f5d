package io.ralravio.feature.featuretoggles;

import unnamed.Function0;
import unnamed.FunctionReference;
import unnamed.Unit;

public final class RestartAction extends FunctionReference implements Function0 {
    public RestartAction(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        FeatureTogglesViewModel viewModel = (FeatureTogglesViewModel) this.receiver;
        FeatureTogglesEffect.RestartApp effect = FeatureTogglesEffect.RestartApp.INSTANCE;
        viewModel.sideEffects.offerEffect(effect);
        return Unit.INSTANCE;
    }
}
