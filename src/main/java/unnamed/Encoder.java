/*
 * Provides a single shared ValueStore whose encode casts its argument to EncodedValue and then
 * throws. The static block builds a one-entry map keyed by ProtoMarker, with a builder tag of 1,
 * and freezes it.
 */
package unnamed;

import java.io.IOException;

public final class Encoder implements ValueStore {
  public static final Encoder INSTANCE = new Encoder();

  static {
    ProtoBuilder builder = new ProtoBuilder();
    builder.tag = 1;
    ProtoUtils.freezeMap(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder.build()));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    EncodedValue value = (EncodedValue) obj;
    // Encoding this type always fails.
    throw null;
  }
}
