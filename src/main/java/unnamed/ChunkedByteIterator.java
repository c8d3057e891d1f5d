/*
 * Streams bytes across a collection of chunks. The constructor loads the first chunk, and nextByte
 * reads from the current chunk and moves to the next chunk right after a read, so hasNext only
 * checks whether a chunk is loaded.
 */
package unnamed;

public final class ChunkedByteIterator extends ListIteratorBase {
    public final ItemIterator source;
    public ListIteratorBase current;

    public ChunkedByteIterator(ItemCollection chunks) {
        super(7);
        source = new ItemIterator(chunks);
        current = fetchChunk();
    }

    @Override
    public byte nextByte() {
        if (current != null) {
            var next = current.nextByte();
            // Advancing right after the read, rather than at the start of the next call, is what
            // lets hasNext answer with a plain null check.
            if (!current.hasNext()) current = fetchChunk();
            return next;
        }
        Logger4.noMoreElements();
        return 0;
    }

    /**
     * A null result means the source has no more chunks, and nextByte and hasNext both treat that
     * as the end.
     */
    public ItemByteIterator fetchChunk() {
        if (source.hasNext()) {
            var next = source.next();
            return new ItemByteIterator(next);
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        return current != null;
    }
}
