/*
 * Message type built on BaseMessage, also exposed as a MessageOrBuilder.
 */
package unnamed;

public final class PtcSubclass extends BaseMessage implements MessageOrBuilder {
    public PtcSubclass() {
        super(null);
        throw null;
    }

    /**
     * Hands the builder straight to the BaseMessage constructor.
     */
    public PtcSubclass(final BuilderForTypeMutator builderForType) {
        super(builderForType);
    }
}
