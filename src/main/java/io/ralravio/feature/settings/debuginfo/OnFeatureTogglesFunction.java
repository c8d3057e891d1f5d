package io.ralravio.feature.settings.debuginfo;

import unnamed.BoundMethodReference;
import unnamed.Destination;
import unnamed.EnumEntriesFactory;
import unnamed.NoArgFunction;
import unnamed.UnitResult;

/**
 * Opens the feature toggles screen through the view model's router. It does not touch state.
 */
public final class OnFeatureTogglesFunction extends BoundMethodReference implements NoArgFunction {

public OnFeatureTogglesFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        ((DebugInfoViewModel) receiver).router.navigateTo(EnumEntriesFactory.toScreen(Destination.FeatureToggles.INSTANCE));
        return UnitResult.INSTANCE;
    }

}
