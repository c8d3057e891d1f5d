/*
 * Reassembles Ogg packets from a byte stream, following the page and lacing rules of the Ogg
 * format. readPacket reads page headers as they are needed and skips each header, along with any
 * packet tail carried over from an earlier page it never saw. It then appends segment data to
 * payloadBuffer until a lacing value below 255 ends the packet. currentSegment keeps the position
 * in the current page between calls, and -1 means a new page must be read first.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPacketReader {
    public int segmentOffset;
    public boolean endOfPacket;
    public final PageHeader pageHeader = new PageHeader();
    /**
     * 65025 is 255 segments of 255 bytes, the most one page can carry. ensureCapacity runs before
     * each append for packets that span pages.
     */
    public final PacketBuffer payloadBuffer = new PacketBuffer(new byte[65025], 0);
    public int currentSegment;

    public OggPacketReader() {
        this.currentSegment = -1;
    }

    // Sums the lacing values from startIndex until one is below 255; segmentOffset counts the segments read.
    public final int readLacingSum(int startIndex) {
        int size = 0;
        int lacingValue;
        this.segmentOffset = 0;
        do {
            int index = startIndex + this.segmentOffset;
            PageHeader header = this.pageHeader;
            if (index >= header.segmentCount) {
                return size;
            }
            int[] segmentTable = header.segmentTable;
            int offset = this.segmentOffset;
            this.segmentOffset = offset + 1;
            lacingValue = segmentTable[index];
            size += lacingValue;
        } while (lacingValue == 255);
        return size;
    }

    public final boolean readPacket(ByteStreamInput streamInput) throws IOException {
        PacketBuffer buffer;
        int packetPayloadLength;
        int segmentOffset;
        CommonUtils.checkArgument(streamInput != null);
        // A packet finished by the previous call is dropped here, so the caller must use
        // payloadBuffer before calling again.
        if (this.endOfPacket) {
            this.endOfPacket = false;
            this.payloadBuffer.reset(0);
        }
        while (!this.endOfPacket) {
            int segment = this.currentSegment;
            if (segment < 0) {
                if (!this.pageHeader.seekToPage(streamInput, -1L) || !this.pageHeader.read(streamInput, true)) {
                    return false;
                }
                PageHeader header = this.pageHeader;
                int bytesToSkip = header.headerSize;
                // Flag bit 1 marks a page that continues a packet. When nothing is buffered, that
                // packet's start was never seen, so its leading segments are skipped along with
                // the header.
                if ((header.flags & 1) == 1 && this.payloadBuffer.limit == 0) {
                    bytesToSkip += readLacingSum(0);
                    segmentOffset = this.segmentOffset + 0;
                } else {
                    segmentOffset = 0;
                }
                try {
                    streamInput.skipFully(bytesToSkip);
                } catch (EOFException unused) {
                    return false;
                }
                this.currentSegment = segmentOffset;
            } else {
                segmentOffset = segment;
            }
            packetPayloadLength = readLacingSum(segmentOffset);
            int nextSegment = segmentOffset + this.segmentOffset;
            if (packetPayloadLength > 0) {
                buffer = this.payloadBuffer;
                buffer.ensureCapacity(buffer.limit + packetPayloadLength);
                byte[] data = this.payloadBuffer.data;
                PacketBuffer target = this.payloadBuffer;
                try {
                    streamInput.readFully(data, target.limit, packetPayloadLength);
                } catch (EOFException unused2) {
                    return false;
                }
                buffer.setLimit(buffer.limit + packetPayloadLength);
                // The packet ends when the last segment read is shorter than 255 bytes.
                this.endOfPacket = this.pageHeader.segmentTable[nextSegment + (-1)] != 255;
            }
            if (nextSegment == this.pageHeader.segmentCount) {
                // Setting -1 makes the next pass load a new page.
                nextSegment = -1;
            }
            this.currentSegment = nextSegment;
        }
        return true;
    }
}
