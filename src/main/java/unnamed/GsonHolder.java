package unnamed;

import com.google.gson.Gson;

public final class GsonHolder {

    /**
     * getGson reads only gsonLazy. primaryLazy is a separate value from provider 11.
     */
    public static final LazyValue primaryLazy = LazyValues.of(new DefaultProvider(11));
    public static final LazyValue gsonLazy = LazyValues.of(new DefaultProvider(12));

    public static Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }
}
