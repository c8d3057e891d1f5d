/*
 * Extends ScreenDensity with view configuration access and a suspending call that runs a block in
 * a pointer event scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface PointerScope extends ScreenDensity {
    ClickableContext getViewConfiguration();

    <R> Object awaitPointerEventScope(Function2<? super PointerEventScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation);
}
