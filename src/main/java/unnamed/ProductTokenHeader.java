/*
 * Builds a header value of space-separated name/version tokens. A fixed part is joined once from
 * the constructor's set, and the registry's current products are appended on each request, copied
 * under a lock on the registry's product set.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ProductTokenHeader implements HeaderValueSource {
    public final String tokens;
    public final ProductRegistry registry;

    public ProductTokenHeader(Set<VersionResponse> set, ProductRegistry productRegistry) {
        this.tokens = joinProductTokens(set);
        this.registry = productRegistry;
    }

    /**
     * For example products a 1.0 and b 2 give "a/1.0 b/2"; an empty set gives an empty string.
     */
    public static String joinProductTokens(Set<VersionResponse> products) {
        StringBuilder sb = new StringBuilder();
        Iterator<VersionResponse> it = products.iterator();
        while (it.hasNext()) {
            VersionResponse next = it.next();
            sb.append(next.name());
            sb.append('/');
            sb.append(next.version());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override // unnamed.HeaderValueSource
    public final String getHeaderValue() {
        ProductRegistry productRegistry = this.registry;
        Set<VersionResponse> snapshot;
        // The copy is taken while holding the set's lock, so iteration happens outside it on a
        // stable snapshot.
        synchronized (productRegistry.products) {
            snapshot = Collections.unmodifiableSet(new LinkedHashSet<>(productRegistry.products));
        }
        // With no registered products the fixed tokens are returned with no trailing space.
        if (snapshot.isEmpty()) {
            return this.tokens;
        }
        StringBuilder sb = new StringBuilder().append(this.tokens).append(' ');
        Set<VersionResponse> snapshot2;
        synchronized (productRegistry.products) {
            snapshot2 = Collections.unmodifiableSet(new LinkedHashSet<>(productRegistry.products));
        }
        return sb.append(joinProductTokens(snapshot2)).toString();
    }
}
