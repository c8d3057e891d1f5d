/*
 * Peeks ahead over consecutive ID3 tags, decodes only the first one and skips any later ones. It
 * then rewinds the peek position and advances it by the tags' total size, so the next peek starts
 * right after them. Between tags it scans one byte at a time with a 10-byte window. The scan stops
 * at a valid frame header, at end of input, or after moving more than flags bytes.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

public final class Id3Reader {
    /**
     * Ten bytes hold one ID3 header; the buffer grows to 20 once scanning starts, so the window
     * can slide.
     */
    public final ScratchBuffer scratch = new ScratchBuffer(10);

    public final MetadataResult readMetadata(final ByteStreamInput input, final Id3Decoder.FramePredicate decoderFactory, final int flags) throws IOException {
        int pos = 0;
        MetadataResult result = null;
        while (true) {
            int i = 0;
            while (true) {
                // At step i the window is [i % 10, i % 10 + 10). Step 0 reads 10 bytes into 0..9
                // and step 1 reads one byte into index 10 to look at 1..10. Step 10 first moves
                // bytes 10..18 down to 0..8 and then reads one byte into index 9.
                int offset = i % 10;
                int end = offset + 10;
                ScratchBuffer buffer = this.scratch;
                if (offset == 0 && i != 0) {
                    byte[] data = buffer.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                int count;
                if (i == 0) {
                    count = 10;
                } else {
                    count = 1;
                }
                try {
                    // Running out of input ends the scan as if no more tags follow, and any tag
                    // already decoded is kept.
                    input.peek(end - count, count, buffer.data);
                } catch (EOFException e) {
                    input.resetPeek();
                    input.skipPeek(pos);
                    return result;
                }
                buffer.setPosition(offset);
                buffer.setLimit(end);
                if (buffer.bytesLeft() < 3) {
                    ParseErrors.report(buffer.position, buffer.limit);
                    return null;
                }
                int marker = buffer.readUnsignedInt24();
                // readUnsignedInt24 moved the position forward by 3, and stepping back makes
                // tagStart the window start, which is used for the header copy and for readInt
                // below.
                int tagStart = buffer.position -= 3;
                // 0x494433 is the "ID3" tag marker
                if (marker == 4801587) {
                    // Skipping the marker, version and flags bytes reaches the 4-byte synchsafe
                    // size, which excludes the 10-byte header; a size of 100 gives totalBytes 110.
                    buffer.skipBytes(6);
                    int tagBytes = buffer.readSynchSafeInt();
                    int totalBytes = tagBytes + 10;
                    if (result == null) {
                        byte[] raw = new byte[totalBytes];
                        System.arraycopy(buffer.data, tagStart, raw, 0, 10);
                        // raw gets the header copied from the window at 0..9 and the tag body
                        // peeked after it, so it holds the whole tag.
                        input.peek(10, tagBytes, raw);
                        result = new Id3Decoder(decoderFactory).decode(totalBytes, raw);
                    } else {
                        input.skipPeek(tagBytes);
                    }
                    // pos adds up the bytes of every tag found, and those bytes are skipped after
                    // resetPeek; break restarts at step 0 to look for a tag that follows directly.
                    pos += totalBytes;
                    break;
                }
                // A valid frame header, meaning frameSize is not -1, ends the scan at once.
                // Otherwise the window moves one byte while i stays within flags, so flags caps
                // how many bytes are searched.
                if (FrameHeaders.frameSize(buffer.readInt()) == -1) {
                    if (i == 0) {
                        buffer.ensureCapacity(20);
                    }
                    if (++i <= flags) {
                        continue;
                    }
                }
                input.resetPeek();
                input.skipPeek(pos);
                return result;
            }
        }
    }
}
