package io.ralravio.feature.featuretoggles;

import unnamed.Function0;
import unnamed.FunctionReference;
import unnamed.Unit;

public final class BackPressedAction extends FunctionReference implements Function0 {
    public BackPressedAction(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((FeatureTogglesViewModel) this.receiver).router.goBack();
        return Unit.INSTANCE;
    }
}
