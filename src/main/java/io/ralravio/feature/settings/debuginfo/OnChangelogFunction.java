package io.ralravio.feature.settings.debuginfo;

import unnamed.BoundMethodReference;
import unnamed.Destination;
import unnamed.EnumEntriesFactory;
import unnamed.NoArgFunction;
import unnamed.UnitResult;

/**
 * Opens the changelog screen through the receiver's router. It does not change UI state.
 */
public final class OnChangelogFunction extends BoundMethodReference implements NoArgFunction {

public OnChangelogFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        ((DebugInfoViewModel) receiver).router.navigateTo(EnumEntriesFactory.toScreen(Destination.Changelog.INSTANCE));
        return UnitResult.INSTANCE;
    }

}
