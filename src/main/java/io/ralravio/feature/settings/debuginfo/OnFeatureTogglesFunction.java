/*
 * Callback that navigates the view model's router to the FeatureTogglesScreen destination,
 * building the screen through NavigationRegistry.
 */
package io.ralravio.feature.settings.debuginfo;

import unnamed.Destination;
import unnamed.NavigationRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnFeatureTogglesFunction extends FunctionReferenceImpl implements Function0 {

public OnFeatureTogglesFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        ((DebugInfoViewModel) receiver).router.navigateTo(NavigationRegistry.createScreen(Destination.FeatureTogglesScreen.INSTANCE));
        return Unit.INSTANCE;
    }

}
