/*
 * Pairs a one-argument initializer with an untyped value slot that starts out holding the
 * FlowKt.DEFAULT_CONCURRENCY_PROPERTY_NAME constant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;

public final class LazyHolder<P, T> {

    public Object value;

    public Function1<? super P, ? extends T> initializer;

    public LazyHolder(Function1<? super P, ? extends T> initializer) {
        this.initializer = initializer;
        this.value = FlowKt.DEFAULT_CONCURRENCY_PROPERTY_NAME;
    }
}
