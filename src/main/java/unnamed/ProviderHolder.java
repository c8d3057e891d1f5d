/*
 * Abstract base that keeps a supplied zero-argument function in provider for subclasses. Only the
 * constructor taking that function stores it; the no-argument one always throws
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProviderHolder<T> {
    public final Function0<T> provider;

    public ProviderHolder(Function0 function0, DefaultConstructorMarker defaultConstructorMarker) {
        this.provider = function0;
    }

    public ProviderHolder() {
        throw null;
    }
}
