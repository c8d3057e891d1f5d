/*
 * A single shared encoder instance. Its class initializer describes ProtoTag for tags 1 through 4
 * as a chain and registers only the last descriptor.
 */
package unnamed;

import java.io.IOException;

/**
 * Encoder for {@link ProtoMessage}; registers the descriptors for tags 1 to 4.
 */
public final class ProtoSchemas implements ValueStore {
  public static final ProtoSchemas INSTANCE = new ProtoSchemas();

  static {
    TagBuilder tag1 = new TagBuilder();
    tag1.tag = 1;
    // Each describe result is fed to nextTagBuilder, so the builder for the next tag starts from
    // the previous descriptor before its tag number is set.
    TagBuilder tag2 = FieldDescriptors.nextTagBuilder(FieldDescriptors.describe(ProtoTag.class, tag1.build()));
    tag2.tag = 2;
    TagBuilder tag3 = FieldDescriptors.nextTagBuilder(FieldDescriptors.describe(ProtoTag.class, tag2.build()));
    tag3.tag = 3;
    TagBuilder tag4 = FieldDescriptors.nextTagBuilder(FieldDescriptors.describe(ProtoTag.class, tag3.build()));
    tag4.tag = 4;
    FieldDescriptors.register(FieldDescriptors.describe(ProtoTag.class, tag4.build()));
  }

  @Override
  public void encode(Object value, Object context) throws IOException {
    ProtoMessage message = (ProtoMessage) value;
    // Encoding is not supported here and always fails.
    throw null;
  }
}
