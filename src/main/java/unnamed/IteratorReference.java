/*
 * A singleton function reference to ElementIterable.iterator(): invoke casts its argument to
 * ElementIterable and returns its iterator. The constructor passes arity, owner class, name and
 * JVM signature to FunctionReferenceImpl.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class IteratorReference extends FunctionReferenceImpl implements Function1 {
    public static final IteratorReference INSTANCE = new IteratorReference(1, ElementIterable.class, "iterator",
            "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object o) {
        ElementIterable elements = (ElementIterable) o;
        return elements.iterator();
    }

    public IteratorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
