/*
 * Callback that navigates the view model's router to the DeleteProfile destination, building the
 * screen through NavigationRegistry. It performs no deletion itself.
 */
package io.ralravio.feature.settings.debuginfo;

import unnamed.Destination;
import unnamed.NavigationRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnDeleteProfileFunction extends FunctionReferenceImpl implements Function0 {

public OnDeleteProfileFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        ((DebugInfoViewModel) receiver).router.navigateTo(NavigationRegistry.createScreen(Destination.DeleteProfile.INSTANCE));
        return Unit.INSTANCE;
    }

}
