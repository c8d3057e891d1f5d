/*
 * Singleton value store for records. Its static initializer registers a protobuf tag description
 * built from three chained tags numbered 1, 2 and 3, each starting from the description of the one
 * before.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderConfig2 implements ValueStore {
  public static final ProtoEncoderConfig2 INSTANCE = new ProtoEncoderConfig2();

  static {
    ProtoTagBuilder first = new ProtoTagBuilder();
    first.tag = 1;
    ProtoTagBuilder second = ProtoUtils.tagBuilder(ProtoUtils.describe(ProtoTag.class, first.build()));
    second.tag = 2;
    ProtoTagBuilder third = ProtoUtils.tagBuilder(ProtoUtils.describe(ProtoTag.class, second.build()));
    third.tag = 3;
    ProtoUtils.register(ProtoUtils.describe(ProtoTag.class, third.build()));
  }

  @Override
  public final void encode(Object obj, Object output) throws IOException {
    EncodableRecord value = (EncodableRecord) obj;
    throw null;
  }
}
