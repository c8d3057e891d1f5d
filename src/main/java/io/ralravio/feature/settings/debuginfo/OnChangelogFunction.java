/*
 * Callback bound to a DebugInfoViewModel that opens the changelog. It builds a screen for the
 * ChangelogScreen destination through NavigationRegistry and navigates the view model's router to
 * it.
 */
package io.ralravio.feature.settings.debuginfo;

import unnamed.Destination;
import unnamed.NavigationRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnChangelogFunction extends FunctionReferenceImpl implements Function0 {

public OnChangelogFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        ((DebugInfoViewModel) receiver).router.navigateTo(NavigationRegistry.createScreen(Destination.ChangelogScreen.INSTANCE));
        return Unit.INSTANCE;
    }

}
