/*
 * Builds a lookup from service class to factory out of a set of bindings, once at construction. If
 * two bindings name the same class, the later one replaces the earlier in the map, and which is
 * later depends on the set's iteration order.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ServiceFactoryRegistry {
    public final HashMap factories = new HashMap();

    public ServiceFactoryRegistry(Set<Binding2> bindings) {
        Iterator iterator = bindings.iterator();
        while (iterator.hasNext()) {
            Binding2 binding = (Binding2) iterator.next();
            this.factories.put(binding.serviceClass, binding.factory);
        }
    }

    /**
     * Pairs one remote service class with the factory that builds it; the type bound limits the
     * class to a RemoteService subtype.
     */
    public static class Binding2 {
        public final Class serviceClass;
        public final ServiceFactory2 factory;

        public <RemoteT extends RemoteService> Binding2(Class<RemoteT> serviceClass, ServiceFactory2<Object> factory) {
            this.serviceClass = serviceClass;
            this.factory = factory;
        }
    }
}
