/*
 * Exposes three computations over one PluginDescriptor as a no-argument function, with the kind
 * set at construction choosing which one runs.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class DispatchingInvoker implements Function0 {
    public final int kind;
    public final PluginDescriptor descriptor;

    public DispatchingInvoker(PluginDescriptor descriptor, int i) {
        this.kind = i;
        this.descriptor = descriptor;
    }

    @Override // unnamed.Lambda0
    public final Object invoke() {
        int kind = this.kind;
        PluginDescriptor descriptor = this.descriptor;
        switch (kind) {
            case 0:
                SerializerProvider provider = descriptor.serializerProvider;
                // Without a serializer provider the shared empty constant is returned instead of
                // child serializers.
                return provider != null ? provider.childSerializers() : MiscUtils.EMPTY_DISPOSABLES;
            case 1:
                SerializerProvider provider2 = descriptor.serializerProvider;
                return ArrayUtils.compact(provider2 != null ? new ArrayList(0) : null);
            default:
                // Any kind other than 0 or 1 hashes the descriptor together with the value read
                // from its typeParameters holder.
                return DescriptorHashing.computeSpanHash(descriptor, (ElementDescriptor[]) descriptor.typeParameters.getValue());
        }
    }
}
