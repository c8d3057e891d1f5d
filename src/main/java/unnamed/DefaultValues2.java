/*
 * Holds shared defaults: the main coroutine context and a fallback value.
 */
package unnamed;

public final class DefaultValues2 {
    public static final CoroutineContext2 mainContext = CoroutineContext2.MAIN;
    public static final FallbackValue fallback = FallbackValue.DEFAULT;
}
