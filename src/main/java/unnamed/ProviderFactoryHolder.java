/*
 * Holds a ProviderFactory in a final field while being typed as a CheckedChangeListener for
 * CheckableItem of Object.
 */
package unnamed;

public final class ProviderFactoryHolder implements CheckableItem.CheckedChangeListener<CheckableItem<Object>> {

    public final ProviderFactory factory;

    public ProviderFactoryHolder(ProviderFactory providerFactory) {
        this.factory = providerFactory;
    }
}
