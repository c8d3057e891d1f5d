/*
 * Bound function reference whose call exits the toggles screen through the view model's router;
 * FeatureTogglesFragment remembers one per view model instance.
 */
package io.ralravio.feature.featuretoggles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class BackPressedAction extends FunctionReferenceImpl implements Function0 {
    public BackPressedAction(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((FeatureTogglesViewModel) this.receiver).router.exit();
        return Unit.INSTANCE;
    }
}
