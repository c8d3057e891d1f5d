/*
 * Returns ProvidedConstant.VALUE on every get; Holder.instance is one shared instance.
 */
package unnamed;

public final class ConstantProvider implements ValueProvider {

    public static final class Holder {
        public static final ConstantProvider instance = new ConstantProvider();
    }

    @Override
    public final Object get() {
        return ProvidedConstant.VALUE;
    }
}
