/*
 * Builds Ogg pages from audio packets and writes them to an OutputStream. writePacket queues
 * packets in pendingPackets, adds 960 to granulePosition per packet and writes the queue as one
 * page when the next packet would push it past 255 lacing segments; flush writes what remains as
 * an end-of-stream page. writePackets turns a packet list into lacing values and one or more
 * pages, and writePage adds the 27-byte header, CRC and page sequence number. headersWritten must
 * be true before writePacket is called.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

// Writes audio packets into Ogg pages
    public final class OggPageWriter {


        public final OutputStream out;
        /**
         * Written into every page header to identify the logical stream.
         */
        public final int serialNumber;
        /**
         * Counts pages written; writePage stores the current value in the header, then increments
         * it.
         */
        public int pageSequence;
        /**
         * Running total of 960 per queued packet; its value when a page is written becomes that
         * page's granule position.
         */
        public long granulePosition;
        public boolean headersWritten;

        // Backlog of packets waiting to be written
        public final ArrayDeque<byte[]> pendingPackets;

        public OggPageWriter(OutputStream out, int serialNumber) {
            out.getClass();
            this.out = out;
            this.serialNumber = serialNumber;
            pendingPackets = new ArrayDeque<>();
        }

        public final void writePackets(List<byte[]> packets, long granule, byte flags) throws IOException {


            ArrayList<Byte> lacingValues = new ArrayList<>(packets.size() * 2);
            Iterator<byte[]> it = packets.iterator();

            while(it.hasNext()) {
                byte[] packet = it.next();

                int remaining = packet.length;
                // Each packet becomes floor(length/255) values of 255 plus one value for the
                // remainder: 600 bytes give 255, 255, 90; exactly 255 bytes give 255, 0; an empty
                // packet gives a single 0.
                while (remaining >= 255) {
                    lacingValues.add((byte)255);
                    remaining -= 255;
                }
                lacingValues.add((byte) remaining);
            }

            byte[] lacing = new byte[(lacingValues.size())];

            for (int i=0;i<(lacingValues.size());i++ ){
                lacing[i]=((Number)(lacingValues.get(i))).byteValue();
            }

            // Up to 255 lacing values fit in one page, which gets the given granule and flags.
            if (lacing.length <= 255) {

                int totalSize1 = 0;
                for(final byte[] i: packets) {
                    totalSize1 += i.length;
                }

                byte[] allData = new byte[totalSize1];
                int offset = 0;
                for (final  byte[]p : packets) {
                    System.arraycopy(p, 0, allData, offset, p.length);
                    offset += p.length;
                }
                this.writePage(lacing,allData,granule, flags);
            } else {
                // A page holds at most 255 segments, so the packets are split over several pages
                int segmentsWritten = 0;
                int isFirst = 1;

                while(segmentsWritten<lacing.length ) {
                    // Each page takes the next 255 lacing values or fewer, so 300 values become
                    // pages of 255 and 45.
                    int segmentEnd = Math.min(segmentsWritten + 255, lacing.length);
                    byte[] pageLacing = Arrays.copyOfRange(lacing, segmentsWritten, segmentEnd);
                    int isLast = 0;
                    if (segmentsWritten + pageLacing.length >= lacing.length) {
                        isLast = 1;
                    }

                    byte segment;
                    // Only the first page keeps the caller's flags unchanged; later pages set bit
                    // 1, which Ogg reads as a continued packet, and the last page also keeps the
                    // flags so an end-of-stream flag lands on the final page.
                    if (isFirst!=0) {
                        segment = flags;
                    } else {
                        segment = (byte) ((isLast != 0 ? flags : 0) | 1);
                    }

                    // Pages before the last carry -1, the Ogg value for a page on which no packet
                    // ends.
                    long pageGranule = isLast!=0 ?  granule : -1L;

                    // pageDataSize sums this page's lacing values and dataStartPos sums those of
                    // earlier pages, giving the byte range of this page within the joined packet
                    // data.
                    int pageEnd = segmentsWritten + pageLacing.length;
                    int pageDataSize = 0;
                    for (int k = segmentsWritten; k < pageEnd; ++k) {
                        pageDataSize += lacing[k] & 255;
                    }

                    int dataStartPos = 0;
                    for (int k = 0; k < segmentsWritten; ++k) {
                        dataStartPos += lacing[k] & 255;
                    }

                int totalSize2 = 0;
                for(final byte[] i: packets) {
                    totalSize2 += i.length;
                }

                    byte[] allData = new byte[totalSize2];
                    int offset = 0;
                    for (final  byte[]p : packets) {
                        System.arraycopy(p, 0, allData, offset, p.length);
                        offset += p.length;
                    }
                    this.writePage(pageLacing, Arrays.copyOfRange(allData, dataStartPos, dataStartPos + pageDataSize
                                    ),
                            pageGranule,segment);
                    segmentsWritten += pageLacing.length;
                    isFirst = 0;
                }
        }
        }

        // Flush any pending packets, required at end of stream
        public final void flush() throws IOException {

            // With packets queued, they become the last page with header type 4, the Ogg
            // end-of-stream flag; with none queued, a page holding one empty packet (lacing value
            // 0, no data) carries the flag instead.
            ArrayDeque<byte[]> pending = pendingPackets;
            if (!pendingPackets.isEmpty()) {
                List<byte[]> pendingCopy = CollectionsKt.toList(pending);
                pending.clear();
                this.writePackets(pendingCopy, granulePosition, (byte) 4);
            } else {
                this.writePackets(CollectionsKt.listOf(new byte[0]), granulePosition, (byte) 4);
            }

            out.flush();
        }

        public static final byte[] CAPTURE_PATTERN;

        // Ogg page header constants
        static {
            new Companion(null);

            // The four capture bytes that open every page header.
            byte[] bytes = "OggS".getBytes(Charsets.UTF_8);
            bytes.getClass();
            CAPTURE_PATTERN = bytes;
        }

        // We need to keep a backlog since a given page can only have 255 segments (essentially packet fragments <=255 bytes)
        public final void writePacket(byte[] packet) throws IOException {
            // Packets are refused with IllegalStateException while headersWritten is false,
            // leaving the queue and granulePosition untouched.
            if (this.headersWritten) {
                int currentCount = 0;
                // count the segments of the packets already stored
                ArrayDeque<byte[]> pending = pendingPackets;
                Iterator<byte[]> iterator = pending.iterator();

                while (iterator.hasNext()) {
                    byte[] pendingPacket = iterator.next();
                    // length/255 + 1 equals the number of lacing values writePackets makes for the
                    // packet, e.g. 510 bytes give 3 (255, 255, 0).
                    currentCount += pendingPacket.length / 255 + 1;
                }

                int packetSegments = packet.length / 255 + 1;
                // If the new packet would push the queue past 255 segments, the queue is written
                // first with header type 0 and the current granulePosition, which already counts
                // every queued packet; an empty queue is never written here.
                if (currentCount + packetSegments > 255 && !pendingPackets.isEmpty()) {
                    List<byte[]> pendingCopy = CollectionsKt.toList(pending);
                    pending.clear();
                    this.writePackets(pendingCopy, granulePosition, (byte) 0);
                }

                pending.addLast(packet);
                // Example: packets A and B bring granulePosition to 1920; when C forces a write,
                // the page for A and B carries 1920, then C raises it to 2880.
                granulePosition += 960L;

                int segments2 = packet.length / 255 + 1;
                // A packet needing more than 255 segments (65025 bytes or more) is written at once
                // across several pages; the check above has already written any other queued
                // packet, so the queue holds only this one.
                if (segments2 > 255) {
                    List<byte[]> singlePacket = CollectionsKt.toList(pending);
                    pending.clear();
                    this.writePackets(singlePacket, granulePosition, (byte) 0);
                }
            } else {
                Intrinsics.throwIllegalState("Headers must be written before audio packets");
            }
        }

        /**
         * Header fields are little-endian: 4 capture bytes, version, type, 8-byte granule, serial,
         * sequence and 4-byte checksum take 26 bytes, the segment count makes 27, then the segment
         * table follows. segmentTable must hold at most 255 entries, since its length is stored in
         * one byte.
         */
        public final void writePage(byte[] segmentTable, byte[] packetData, long granulePos, byte headerType) throws IOException {

            // Calculate header size
            int headerSize = 27 + segmentTable.length;

            // Create page header
            ByteBuffer header = ByteBuffer.allocate(headerSize).order(ByteOrder.LITTLE_ENDIAN);

            // Capture pattern "OggS"
            header.put(CAPTURE_PATTERN);

            // Version
            header.put((byte) 0);

            // Header type
            header.put(headerType);

            // Granule position (8 bytes)
            header.putLong(granulePos);

            // Serial number
            header.putInt(serialNumber);

            // Page sequence number
            header.putInt(pageSequence);

            // Checksum (placeholder, will be calculated)
            header.putInt(0);

            // Number of segments
            header.put((byte) segmentTable.length);

            // Segment table
            header.put(segmentTable);

            // Calculate total bytes and create output arrays
            byte[] headerBytes = new byte[header.position()];
            System.arraycopy(header.array(), 0, headerBytes, 0, header.position());
            byte[] pageData = new byte[headerBytes.length + packetData.length];
            System.arraycopy(headerBytes, 0, pageData, 0, headerBytes.length);
            System.arraycopy(packetData, 0, pageData, headerBytes.length, packetData.length);

            // Calculate CRC checksum
            int[] table = Crc32Table.TABLE;
            // The CRC runs over the whole page with its checksum field still zero, starting from
            // 0, most significant bit first and without a final inversion, as Ogg specifies.
            int crc = 0;
            for (byte b : pageData) {
                int index = ((crc >>> 24) ^ (b & 0xFF)) & 0xFF;
                crc = (crc << 8) ^ table[index];
            }

            // Update checksum in the page header
            pageData[22] = (byte) (crc & 0xFF);
            // Bytes 22 to 25 are the checksum field, at offset 4+1+1+8+4+4, and the CRC is stored
            // there least significant byte first.
            pageData[23] = (byte) ((crc >>> 8) & 0xFF);
            pageData[24] = (byte) ((crc >>> 16) & 0xFF);
            pageData[25] = (byte) ((crc >>> 24) & 0xFF);

            // Write the page
            out.write(pageData);
            // The sequence advances only after write returns, so a failed write leaves the number
            // for the next page.
            pageSequence++;
        }

public static final class Companion {
    public Companion(DefaultConstructorMarker $constructor_marker) {
    }

}}
