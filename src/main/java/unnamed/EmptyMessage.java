/*
 * A message subtype whose builder constructor hands the generated builder unchanged to
 * BaseMessage.
 */
package unnamed;

public final class EmptyMessage extends BaseMessage implements MessageMarker {

    public EmptyMessage() {
        super(null);
        throw null;
    }

    public EmptyMessage(GeneratedMessageBase builder) {
        super(builder);
    }
}
