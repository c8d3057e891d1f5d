/*
 * An empty abstract base, parameterised by a containing type and a value type.
 */
package unnamed;

public abstract class GeneratedExtensionBase<ContainingType extends com.google.crypto.tink.shaded.protobuf.a0, Type> {}
