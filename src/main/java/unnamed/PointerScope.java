package unnamed;

/**
 * Adds view configuration and awaited pointer-event blocks to ScreenDensity.
 */
public interface PointerScope extends ScreenDensity {
    ClickableContext getViewConfiguration();

    <R> Object awaitPointerEventScope(Lambda2<? super PointerEventScope, ? super Continuation3<? super R>, ? extends Object> block, Continuation3<? super R> continuation);
}
