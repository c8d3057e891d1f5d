/*
 * Singleton ValueStore. Its static initializer builds a ValueHolder4 tagged 1 and attaches it to
 * ConfigKey with appendProperty. It then derives a second builder from that result through
 * nextBuilder, tags it 2, and registers the second attachment with ProtoUtils.
 */
package unnamed;

import java.io.IOException;

public final class ProtoConfig implements ValueStore {
    public static final ProtoConfig INSTANCE = new ProtoConfig();

    static {
        ValueHolder4 firstTag = new ValueHolder4();
        firstTag.tag = 1;
        ValueHolder4 secondTag = ProtoUtils.nextBuilder(BuilderSuffixAppender.appendProperty(ConfigKey.class, firstTag.build()));
        secondTag.tag = 2;
        ProtoUtils.register(BuilderSuffixAppender.appendProperty(ConfigKey.class, secondTag.build()));
    }

    @Override
    public final void invoke(Object obj, Object obj2) throws IOException {
        ProtoMessage message = (ProtoMessage) obj;
        throw null;
    }
}
