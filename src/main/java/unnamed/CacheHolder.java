/*
 * Holds a context, a provider of ProvidedService and a raw HashMap that starts empty for each
 * instance. It only stores these and has no logic of its own.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class CacheHolder {
    public final Context context;
    public final ServiceFactory2<ProvidedService> provider;
    /**
     * The map is a raw HashMap, so its keys and values are not typed.
     */
    public final HashMap cache;

    public CacheHolder(Context context, ServiceFactory2<ProvidedService> provider) {
        super();

        this.context = context;
        this.provider = provider;
        cache = new HashMap<>();
    }
}
