/*
 * Receives each result, extracts its key with the string cache's extractor, and passes the result
 * to intCache when the key equals "001", otherwise to strCache.
 */
package unnamed;

public final class TypedCacheRouter implements ResultCallback2 {
    public final KeyedCache<Integer> intCache = new KeyedCache<>(new ResultValueExtractor());
    public final KeyedCache<String> strCache = new KeyedCache<>(new ResultKeyExtractor());

    @Override
    public final void onResult(Result3 result) {
        String extractedKey = strCache.keyExtractor.extract(result);

        if (extractedKey.equals("001")) {
            // Маршрутизация: Integer -> intCache
            intCache.get(result);
        } else {
            // Маршрутизация: String -> strCache
            strCache.get(result);
        }
    }
}
