/*
 * Supplies a VectorAnimationState through provide; the type parameter T does not appear in the
 * method's signature.
 */
package unnamed;

public interface StateProvider<T> {
    VectorAnimationState provide();
}
