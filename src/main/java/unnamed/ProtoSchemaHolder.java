/*
 * Singleton value store whose static initializer chains seven builders tagged 1 to 7. Each
 * builder's built result goes into a single-entry map keyed by ProtoProperty.class. That map is
 * handed to ProtoUtils.nextBuilder to obtain the next builder, and the last map is frozen.
 */
package unnamed;

import java.io.IOException;

public final class ProtoSchemaHolder implements ValueStore {

    public static final ProtoSchemaHolder INSTANCE;

    static {
        ProtoSchemaHolder protoSchemaHolder = new ProtoSchemaHolder();
        INSTANCE = protoSchemaHolder;
        ProtoBuilder builder = new ProtoBuilder();
        // The tags and the build order are tied together: each map holds the result of the
        // previous tagged builder, so reordering steps changes what every later builder receives.
        builder.tag = 1 ;
        ProtoBuilder builder2 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(
                ProtoProperty.class,
                builder.build()));
        builder2.tag = 2 ;
        ProtoBuilder builder3 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(
                ProtoProperty.class,
                builder2.build()));
        builder3.tag = 3 ;
        ProtoBuilder builder4 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(
                ProtoProperty.class,
                builder3.build()));
        builder4.tag = 4 ;
        ProtoBuilder builder5 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(
                ProtoProperty.class,
                builder4.build()));
        builder5.tag = 5 ;
        ProtoBuilder builder6 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(
                ProtoProperty.class,
                builder5.build()));
        builder6.tag = 6 ;
        ProtoBuilder builder7 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(
                ProtoProperty.class,
                builder6.build()));
        builder7.tag = 7 ;
        ProtoUtils.freezeMap(ProtoUtils.createSingleEntryMap(
                ProtoProperty.class,
                builder7.build()));
    }

    @Override
    public final void write(Object value, Object output) throws IOException {
        ProtoMessage8 format2 = (ProtoMessage8) value;
        throw null;
    }
}
