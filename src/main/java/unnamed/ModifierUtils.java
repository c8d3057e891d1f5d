/*
 * Appends a drag-gesture node, wired to the given callback, to a modifier chain.
 */
package unnamed;

public final class ModifierUtils {
    public static Modifier addDragGesture(Modifier modifier, DisposeCallback callback) {
        return modifier.then(new DragGestureNode(callback));
    }
}
