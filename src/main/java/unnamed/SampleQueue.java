/*
 * Holds sample bytes in a singly linked chain of fixed-length allocation nodes that cover
 * consecutive absolute byte ranges. firstNode is the oldest node still held, readNode is where
 * reading resumes and writeNode is where appends go. preAppend makes sure the write node has
 * storage and a successor, and reports how many bytes fit in it. readSampleData walks the chain to
 * copy encryption headers, sample data and supplemental data into a DecoderInputBuffer, returning
 * the node it reached so the next read can continue there. discardTo gives nodes that lie wholly
 * before a position back to the allocator.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import androidx.media3.common.util.ParsableByteArray;

public class SampleQueue {
    public final Allocator allocator;
    /**
     * This is the span of every node, taken once from the allocator. Node boundaries therefore
     * fall at multiples of it: 0, L, 2L and so on.
     */
    public final int allocationLength;
    public final ParsableByteArray scratch;
    public AllocationNode firstNode;
    public AllocationNode readNode;
    public AllocationNode writeNode;
    /**
     * This is the absolute position of the next byte to write. preAppend measures the free space
     * left in writeNode against it.
     */
    public long totalBytesWritten;

    /**
     * A node covers the absolute range from startPosition up to, but not including, endPosition.
     * Its bytes live in allocation.data starting at allocation.offset.
     */
    public static final class AllocationNode implements Allocator.Listener {
        public long startPosition;
        public long endPosition;
        public Allocation allocation;
        public AllocationNode next;

        public AllocationNode(long startPosition, int length) {
            // A new node starts without an allocation. preAppend attaches one only when the node
            // becomes the write target.
            Checks.checkState(this.allocation == null);
            this.startPosition = startPosition;
            this.endPosition = startPosition + length;
        }
    }

    /**
     * The queue starts with a single empty node covering 0 up to allocationLength, which serves as
     * first, read and write node at once.
     */
    public SampleQueue(Allocator allocator) {
        this.allocator = allocator;
        this.allocationLength = allocator.getIndividualAllocationLength();
        ParsableByteArray parsableByteArray = new ParsableByteArray(32);
        this.scratch = parsableByteArray;
        AllocationNode allocationNode = new AllocationNode(0L, this.allocationLength);
        this.firstNode = allocationNode;
        this.readNode = allocationNode;
        this.writeNode = allocationNode;
    }

    /**
     * A position of -1 means there is nothing to discard.
     */
    public final void discardTo(long position) {
        if (position == -1) {
            return;
        }
        AllocationNode allocationNode;
        while (true) {
            allocationNode = this.firstNode;
            // Nodes are released only when position reaches their end. For example, with nodes
            // 0–100 and 100–200, discardTo(150) releases the first node and keeps the second. The
            // loop follows next without a null check, so position must lie inside the linked
            // chain.
            if (position < allocationNode.endPosition) {
                break;
            }
            this.allocator.release(allocationNode.allocation);
            AllocationNode allocationNode2 = this.firstNode;
            // Clearing the allocation and next link detaches the released node so it keeps no
            // references into the chain.
            allocationNode2.allocation = null;
            AllocationNode allocationNode3 = allocationNode2.next;
            allocationNode2.next = null;
            this.firstNode = allocationNode3;
        }
        // If the read node was released, reading resumes at the new first node.
        if (this.readNode.startPosition < allocationNode.startPosition) {
            this.readNode = allocationNode;
        }
    }

    public static AllocationNode readSampleData(AllocationNode allocationNode, DecoderInputBuffer decoderInputBuffer, SampleInfoHolder.Info info, ParsableByteArray parsableByteArray) {
        // Encrypted sample: read the signal byte, the IV and the subsample layout first.
        if (decoderInputBuffer.m(1073741824)) {
            // Header fields sit back to back from info.offset. position tracks the absolute offset
            // of the next field as each one is read.
            long offset = info.offset;
            int subsampleCount = 1;
            parsableByteArray.reset(1);
            AllocationNode signalNode = readToArray(allocationNode, offset, parsableByteArray.data, 1);
            long ivPosition = offset + 1;
            byte signalByte = parsableByteArray.data[0];
            // The signal byte's top bit flags a subsample table, and its low seven bits give the
            // IV length. For example, 0x88 means subsamples are present with an 8-byte IV.
            boolean hasSubsamples = (signalByte & 128) != 0;
            int ivSize = signalByte & Byte.MAX_VALUE;
            CryptoInfoHolder cryptoInfoHolder = decoderInputBuffer.cryptoInfo;
            byte[] iv = cryptoInfoHolder.iv;
            // The IV array is reused and zeroed, so an IV shorter than the array leaves trailing
            // zeros. A missing array is created with 16 bytes.
            if (iv == null) {
                cryptoInfoHolder.iv = new byte[16];
            } else {
                Arrays.fill(iv, (byte) 0);
            }
            allocationNode = readToArray(signalNode, ivPosition, cryptoInfoHolder.iv, ivSize);
            long position = ivPosition + ivSize;
            if (hasSubsamples) {
                parsableByteArray.reset(2);
                allocationNode = readToArray(allocationNode, position, parsableByteArray.data, 2);
                position += 2;
                // The subsample count is an unsigned 16-bit value. Without the flag, a single
                // subsample is assumed.
                subsampleCount = parsableByteArray.readUnsignedShort();
            }
            int[] clearDataSizes = cryptoInfoHolder.numBytesOfClearData;
            // The arrays are reused when they are large enough, and replaced only when they are
            // absent or too short for subsampleCount.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfoHolder.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (hasSubsamples) {
                // Each table entry is 6 bytes: a 2-byte clear length followed by a 4-byte
                // encrypted length.
                int subsampleDataLength = subsampleCount * 6;
                parsableByteArray.reset(subsampleDataLength);
                allocationNode = readToArray(allocationNode, position, parsableByteArray.data, subsampleDataLength);
                position += subsampleDataLength;
                parsableByteArray.setPosition(0);
                for (int index = 0; index < subsampleCount; index++) {
                    clearDataSizes[index] = parsableByteArray.readUnsignedShort();
                    encryptedDataSizes[index] = parsableByteArray.readUnsignedIntToInt();
                }
            } else {
                clearDataSizes[0] = 0;
                // With no table, the whole remainder after the header is encrypted. For example, a
                // size of 1000 with a 9-byte header (signal plus an 8-byte IV) gives 991 encrypted
                // bytes.
                encryptedDataSizes[0] = info.size - ((int) (position - info.offset));
            }
            SampleOutput.CryptoData cryptoData = info.cryptoData;
            String context = CryptoConstants.context;
            byte[] key = cryptoData.key;
            byte[] ivData = cryptoInfoHolder.iv;
            int mode = cryptoData.mode;
            int encryptBlocks = cryptoData.encryptBlocks;
            int skipBlocks = cryptoData.skipBlocks;
            // The same values are stored in both the holder and the framework
            // MediaCodec.CryptoInfo, so either one can be handed to a decoder.
            cryptoInfoHolder.numSubSamples = subsampleCount;
            cryptoInfoHolder.numBytesOfClearData = clearDataSizes;
            cryptoInfoHolder.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfoHolder.key = key;
            cryptoInfoHolder.iv = ivData;
            cryptoInfoHolder.mode = mode;
            cryptoInfoHolder.encryptedBlocks = encryptBlocks;
            cryptoInfoHolder.clearBlocks = skipBlocks;
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfoHolder.frameworkCryptoInfo;
            frameworkCryptoInfo.numSubSamples = subsampleCount;
            frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
            frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkCryptoInfo.key = key;
            frameworkCryptoInfo.iv = ivData;
            frameworkCryptoInfo.mode = mode;
            CryptoInfoHolder.PatternHolder patternHolder = cryptoInfoHolder.patternHolder;
            patternHolder.getClass();
            MediaCodec.CryptoInfo.Pattern pattern = patternHolder.pattern;
            pattern.set(encryptBlocks, skipBlocks);
            patternHolder.frameworkCryptoInfo.setPattern(pattern);
            long sampleOffset = info.offset;
            // This moves info past the header so the reads below start at the payload. For
            // example, offset 500 with position 509 becomes offset 509, and the size drops by 9.
            int bytesRead = (int) (position - sampleOffset);
            info.offset = sampleOffset + bytesRead;
            info.size -= bytesRead;
        }
        if (!decoderInputBuffer.m(268435456)) {
            // The buffer is grown to hold the whole remaining sample before the copy.
            decoderInputBuffer.ensureSpaceForWrite(info.size);
            return readToBuffer(allocationNode, info.offset, decoderInputBuffer.data, info.size);
        }
        // Sample with supplemental data: a 4-byte length, the sample data, then the supplemental data.
        parsableByteArray.reset(4);
        AllocationNode lengthNode = readToArray(allocationNode, info.offset, parsableByteArray.data, 4);
        // The 4-byte length counts only the main sample. For example, 120 bytes left, a length
        // field of 100 and 4 bytes for the field itself leave 16 supplemental bytes.
        int sampleSize = parsableByteArray.readUnsignedIntToInt();
        info.offset += 4;
        info.size -= 4;
        decoderInputBuffer.ensureSpaceForWrite(sampleSize);
        AllocationNode dataNode = readToBuffer(lengthNode, info.offset, decoderInputBuffer.data, sampleSize);
        info.offset += sampleSize;
        int supplementalSize = info.size - sampleSize;
        info.size = supplementalSize;
        okio.Buffer supplementalData = decoderInputBuffer.supplementalData;
        // An existing supplemental buffer is reused when its capacity fits; otherwise a new one of
        // exactly supplementalSize is allocated.
        if (supplementalData != null && supplementalData.capacity() >= supplementalSize) {
            ((okio.Buffer) decoderInputBuffer.supplementalData).clear();
        } else {
            decoderInputBuffer.supplementalData = ByteBuffer.allocate(supplementalSize);
        }
        return readToBuffer(dataNode, info.offset, decoderInputBuffer.supplementalData, info.size);
    }

    /**
     * This first skips nodes that end at or before position. It then copies in chunks bounded by
     * each node's end, reading each chunk at position - startPosition + allocation.offset.
     */
    public static AllocationNode readToBuffer(AllocationNode allocationNode, long position, ByteBuffer target, int length) {
        while (position >= allocationNode.endPosition) {
            allocationNode = allocationNode.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int toCopy = Math.min(remaining, (int) (allocationNode.endPosition - position));
            Allocation allocation = allocationNode.allocation;
            target.put(allocation.data, ((int) (position - allocationNode.startPosition)) + allocation.offset, toCopy);
            remaining -= toCopy;
            position += toCopy;
            // Landing exactly on a node's end moves to the next node. The returned node is
            // therefore the one holding the next unread byte.
            if (position == allocationNode.endPosition) {
                allocationNode = allocationNode.next;
            }
        }
        return allocationNode;
    }

    /**
     * Same walk as readToBuffer, but it fills target from index 0. For example, with nodes 0–100
     * and 100–200, position 90 and length 20 copy 10 bytes from each node and return the second
     * node.
     */
    public static AllocationNode readToArray(AllocationNode allocationNode, long position, byte[] target, int length) {
        while (position >= allocationNode.endPosition) {
            allocationNode = allocationNode.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int toCopy = Math.min(remaining, (int) (allocationNode.endPosition - position));
            Allocation allocation = allocationNode.allocation;
            System.arraycopy(allocation.data, ((int) (position - allocationNode.startPosition)) + allocation.offset, target, length - remaining, toCopy);
            remaining -= toCopy;
            position += toCopy;
            if (position == allocationNode.endPosition) {
                allocationNode = allocationNode.next;
            }
        }
        return allocationNode;
    }

    public final int preAppend(int length) {
        AllocationNode allocationNode = this.writeNode;
        // Storage is attached on demand. A successor node starting at this node's end is linked at
        // the same moment, so the chain always extends past the write node.
        if (allocationNode.allocation == null) {
            Allocation allocation = this.allocator.allocate();
            AllocationNode nextNode = new AllocationNode(this.writeNode.endPosition, this.allocationLength);
            allocationNode.allocation = allocation;
            allocationNode.next = nextNode;
        }
        // The result is capped by the space left in the write node. For example, with node 0–100,
        // 60 bytes written and a request for 50, it returns 40.
        return Math.min(length, (int) (this.writeNode.endPosition - this.totalBytesWritten));
    }
}
