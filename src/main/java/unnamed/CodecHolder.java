/*
 * Builds a composite message-info factory from GeneratedInfoFactory.instance and the shared static
 * codec, and stores it in chain.
 */
package unnamed;

import java.nio.charset.Charset;
import androidx.viewbinding.ViewBindings;

public final class CodecHolder {
    public static final ViewBindings codec = new ViewBindings();
    public final CompositeMessageInfoFactory chain;
    public CodecHolder() {
        ProtoSchemas schemas = ProtoSchemas.instance;
        // The composite receives its factories in this array order, with GeneratedInfoFactory
        // first and codec second.
        MessageInfoFactory[] arr = new MessageInfoFactory[] {GeneratedInfoFactory.instance, codec};
        CompositeMessageInfoFactory compositeMessageInfoFactory = new CompositeMessageInfoFactory(arr);
        Charset charset = ProtoInternal.charset;
        this.chain = compositeMessageInfoFactory;
    }
}
