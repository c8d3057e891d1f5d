/*
 * Generic marker interface with no members; implementers use R to tag a result type.
 */
package unnamed;

public interface ResultMarker<R> {
}
