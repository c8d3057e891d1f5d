package io.ralravio.feature.featuretoggles;

import unnamed.Function0;
import unnamed.FunctionReference;
import unnamed.Unit;

public final class ResetAction extends FunctionReference implements Function0 {
    public ResetAction(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        FeatureTogglesViewModel viewModel = (FeatureTogglesViewModel) this.receiver;
        viewModel.toggles.resetToggles();
        viewModel.loadToggles();
        return Unit.INSTANCE;
    }
}
