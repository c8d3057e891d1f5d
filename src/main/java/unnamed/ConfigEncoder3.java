/*
 * Serves a shared ValueStore instance for Config values. Its static initializer chains three
 * ConfigKey descriptors, each built from the one before.
 */
package unnamed;

import java.io.IOException;

public final class ConfigEncoder3 implements ValueStore {
    public static final ConfigEncoder3 INSTANCE = new ConfigEncoder3();

    // Builds the field descriptors for tags 1, 2 and 3.
    static {
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        // Each tag must be set on its builder before build(), because DescriptorChain.next derives
        // the following builder from the descriptor that was just built.
        TagBuilder builder2 = DescriptorChain.next(Descriptors.of(ConfigKey.class, builder1.build()));
        builder2.tag = 2;
        TagBuilder builder3 = DescriptorChain.next(Descriptors.of(ConfigKey.class, builder2.build()));
        builder3.tag = 3;
        DescriptorChain.finish(Descriptors.of(ConfigKey.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Config config = (Config) obj;
        throw null;
    }
}
