/*
 * Builds a serial descriptor for any kind except CLASS. It checks the name and kind, lets the
 * caller's lambda fill a SerialDescriptorBuilder, then wraps the result with the element count and
 * the given type-parameter descriptors.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorsKt {

    public static final SerialDescriptorImpl buildSerialDescriptor(String str, NamedType kind, SerialDescriptor[] serialDescriptorArr, Function1 function1) {
        kind.getClass();
        // Names that are empty or contain only whitespace are rejected with IllegalStateException.
        if (!StringsKt.isBlank(str)) {
            // CLASS kinds are refused, and the message points to the class-specific builder.
            if (!kind.equals(StructureKinds.CLASS.INSTANCE)) {
                SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder(str);
                function1.invoke(serialDescriptorBuilder);
                // The element count comes from the names the lambda added, so the lambda must run
                // before this.
                return new SerialDescriptorImpl(str, kind, serialDescriptorBuilder.elementNames.size(), ArraysKt.asList(serialDescriptorArr), serialDescriptorBuilder);
            }
            Intrinsics.throwIllegalState("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        Intrinsics.throwIllegalState("Blank serial names are prohibited");
        return null;
    }
}
