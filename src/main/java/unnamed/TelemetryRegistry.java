/*
 * Singleton ValueStore whose class initializer chains seven field builders, tagged in order, and
 * freezes the last wrapped descriptor; store casts its input to ConfigRecord.
 */
package unnamed;

import java.io.IOException;

public final class TelemetryRegistry implements ValueStore {

    public static final TelemetryRegistry INSTANCE;

    static {
      INSTANCE = new TelemetryRegistry();
      // field numbers 1 through 7
      FieldBuilder builder1 = new FieldBuilder();
      builder1.tag = 1;
      // Each step builds the current builder, wraps the result with FieldAnnotations.of under
      // ConfigKey, and gets the next builder from ProtoUtils.nextBuilder, so each tag must be set
      // before its build call.
      FieldBuilder builder2 = ProtoUtils.nextBuilder(FieldAnnotations.of(ConfigKey.class, builder1.build()));
      builder2.tag = 2;
      FieldBuilder builder3 = ProtoUtils.nextBuilder(FieldAnnotations.of(ConfigKey.class, builder2.build()));
      builder3.tag = 3;
      FieldBuilder builder4 = ProtoUtils.nextBuilder(FieldAnnotations.of(ConfigKey.class, builder3.build()));
      builder4.tag = 4;
      FieldBuilder builder5 = ProtoUtils.nextBuilder(FieldAnnotations.of(ConfigKey.class, builder4.build()));
      builder5.tag = 5;
      FieldBuilder builder6 = ProtoUtils.nextBuilder(FieldAnnotations.of(ConfigKey.class, builder5.build()));
      builder6.tag = 6;
      FieldBuilder builder7 = ProtoUtils.nextBuilder(FieldAnnotations.of(ConfigKey.class, builder6.build()));
      builder7.tag = 7;
      // The frozen result is not stored in any field.
      ProtoUtils.freezeMap(FieldAnnotations.of(ConfigKey.class, builder7.build()));
    }

    @Override
    public final void store(final Object obj, final Object schema) throws IOException {
      final ConfigRecord record = (ConfigRecord) obj;
      throw null;
    }
}
