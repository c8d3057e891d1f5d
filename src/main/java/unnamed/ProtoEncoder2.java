/*
 * A singleton ValueStore whose encode casts the value to ProtoPayload and then throws a
 * NullPointerException, so it never writes anything. Loading the class also builds and freezes a
 * one-entry map that registers tag 1 for ProtoMarker.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder2 implements ValueStore {
  public static final ProtoEncoder2 INSTANCE;

  static {
    INSTANCE = new ProtoEncoder2();

    ProtoBuilder builder = new ProtoBuilder();
    builder.tag = 1;
    ProtoUtils.freezeMap(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder.build()));
  }

  // Always fails: no encoding is provided for this type.
  @Override
  public final void encode(Object value, Object writer) throws IOException {
    ProtoPayload payload = (ProtoPayload) value;
    throw null;
  }
}
