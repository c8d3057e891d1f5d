/*
 * Marker interface with no members, generic over a type that must extend BoundTarget.
 */
package unnamed;

public interface TypedBound<T extends BoundTarget> {
}
