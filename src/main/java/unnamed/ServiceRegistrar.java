/*
 * Builds a ServiceFactoryRegistry from the container's set of all components bound under the
 * Binding2 class key.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;

public final class ServiceRegistrar implements ComponentFactory {
    @Override
    public final Object getComponents(ComponentContainer container) {
        return new ServiceFactoryRegistry(container.setOf(AnnotatedClassKey.of(ServiceFactoryRegistry.Binding2.class)));
    }
}
