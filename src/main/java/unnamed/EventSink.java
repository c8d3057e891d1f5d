/*
 * Named destination for serialized text keyed by a conversation id, with flush for buffered
 * writes.
 */
package unnamed;

public interface EventSink {

    String getName();

    void write(long conversationId, String serialized);

    void flush();
}
