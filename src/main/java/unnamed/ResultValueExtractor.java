/*
 * Lets KeyedCache key each Result3 by the value that getValue returns.
 */
package unnamed;

public final class ResultValueExtractor implements KeyedCache.KeyExtractor {
    @Override
    public final Object extract(Result3 result3) {
        return result3.getValue();
    }
}
