/*
 * Declares no members and only fixes a type parameter bounded by Throwable.
 */
package unnamed;

public interface ThrowableMarker<T extends Throwable> {

}
