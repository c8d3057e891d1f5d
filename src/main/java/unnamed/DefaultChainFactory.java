/*
 * Builds modifier chains holding an AlignmentElement with DefaultAlignmentSpec: apply appends one
 * with the given alignment and false, createDefaultChain returns a centered one with true.
 */
package unnamed;

public final class DefaultChainFactory implements ChainFactory {
    public static final DefaultChainFactory INSTANCE = new DefaultChainFactory();

    @Override
    public final Modifier apply(Modifier wrapWithDefaultNode, Alignment alignment) {
        return wrapWithDefaultNode.then(new AlignmentElement(alignment, false, DefaultAlignmentSpec.INSTANCE));
    }

    public final Modifier createDefaultChain() {
        return new AlignmentElement(Alignment.Companion.center, true, DefaultAlignmentSpec.INSTANCE);
    }
}
