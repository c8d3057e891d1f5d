/*
 * A Kotlin Function whose six typed arguments are passed to apply6, which returns R.
 */
package unnamed;

import kotlin.Function;

public interface HexFunction<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
    R apply6(P1 first, P2 second, P3 third, P4 fourth, P5 fifth, P6 sixth);
}
