/*
 * Records a ValueStore for each class through configure, replacing any earlier one. The same call
 * drops that class's entry from the instances map, so no entry there predates the latest
 * registration. configure returns this for chaining.
 */
package unnamed;

import java.util.HashMap;

public final class ProviderRegistry implements ConfigurableType
{
    public static final FallbackHandler defaultFactory;
    public final HashMap factories;
    public final HashMap instances;
    public final FallbackHandler factory;
    
    static {
        defaultFactory = new FallbackHandler();
    }
    
    public ProviderRegistry() {
        this.factories = new HashMap();
        this.instances = new HashMap();
        this.factory = ProviderRegistry.defaultFactory;
    }
    
    @Override
    public final ConfigurableType configure(final Class obj, final ValueStore store) {
        this.factories.put(obj, store);
        this.instances.remove(obj);
        return this;
    }
}
