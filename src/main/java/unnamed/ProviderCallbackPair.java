/*
 * Pairs a no-argument function returning a value with a callback taking a Boolean; the constructor
 * narrows their wildcard types with unchecked casts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProviderCallbackPair {

    public final Function0<Object> provider;

    public final Function1<Boolean, Unit> callback;

    public ProviderCallbackPair(Function0<? extends Object> function0, Function1<? super Boolean, Unit> function1) {
        this.provider = (Function0<Object>) function0;
        this.callback = (Function1<Boolean, Unit>) function1;
    }
}
