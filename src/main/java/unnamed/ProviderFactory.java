/*
 * An Entity whose newBuilder returns a new ProviderImpl builder on every call.
 */
package unnamed;

public final class ProviderFactory implements Entity {
    @Override
    public final Provider.Builder newBuilder() {
        return new ProviderImpl.Builder();
    }
}
