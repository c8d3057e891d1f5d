/*
 * Holds two values built lazily from DefaultProvider 11 and 12. getGson builds the second value on
 * first use and returns it cast to Gson.
 */
package unnamed;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class GsonHolder {

    public static final Lazy primaryLazy = LazyKt.lazy(new DefaultProvider(11));
    public static final Lazy gsonLazy = LazyKt.lazy(new DefaultProvider(12));

    public static Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }
}
