/*
 * Singleton ValueStore whose class initializer builds a ProtoBuilder with store 1, wraps it for
 * ProtoMarker and freezes the map without keeping it; store casts its input to BytesValue.
 */
package unnamed;

import java.io.IOException;

public final class StaticInitializer implements ValueStore {
  public static final StaticInitializer INSTANCE = new StaticInitializer();

  static {
    ProtoBuilder builder = new ProtoBuilder();
    builder.store = 1;
    ProtoUtils.freezeMap(ProtoUtils.singleMeta(ProtoMarker.class, builder.build()));
  }

  @Override
  public final void store(Object proto, Object output) throws IOException {
    BytesValue value = (BytesValue) proto;
    throw null;
  }
}
