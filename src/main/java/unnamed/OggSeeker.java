/*
 * Seeks in a stream described by FlacStreamMetadata by binary search over frame headers. The
 * constructor gives BinarySearchSeeker a timestamp converter, an OggTimestampSeeker, the duration
 * and total sample count, the first payload page values, an estimated frame size and a minimum
 * step. On each probe, the seeker scans forward for a header whose two-byte marker equals
 * trackIndex and which FlacFrameReader accepts. It reads that header's sample number, repeats the
 * scan once past that frame, and places the target relative to the two numbers. One sample-number
 * holder per seeker is overwritten on each header read.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Objects;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.ExtractorInput;

/**
 * A {@link BinarySearchSeeker} that seeks by locating frame headers and reading their sample numbers.
 */
public final class OggSeeker extends BinarySearchSeeker {
  /**
   * streamReader is null-checked before the converter is built, and the last argument never drops
   * below 6, the same distance searchForTimestamp skips past a found header.
   */
  public OggSeeker(FlacStreamMetadata streamReader, int streamIndex, long firstPayloadPageSize, long firstPayloadPageGranulePosition) {
    super(
        new SeekTimestampConverterLambda(Objects.requireNonNull(streamReader), 10),
        new OggTimestampSeeker(streamReader, streamIndex),
        streamReader.getDurationUs(),
        streamReader.totalSamples,
        firstPayloadPageSize,
        firstPayloadPageGranulePosition,
        estimateDataSize(streamReader, streamReader.minFrameSize),
        Math.max(6, streamReader.minFrameSize));
  }

  /**
   * Approximates the number of bytes per frame from the frame sizes or, failing that, the block size.
   */
  private static long estimateDataSize(FlacStreamMetadata streamReader, int firstPayloadPageSize) {
    // firstPayloadPageSize here is the minimum frame size passed by the constructor. For example,
    // max 1000 and min 200 give 1200 / 2 + 1 = 601.
    if (streamReader.maxFrameSize > 0) {
      // Average of the largest and smallest frame sizes.
      return ((long) streamReader.maxFrameSize + firstPayloadPageSize) / 2L + 1L;
    } else {
      // Block size in samples, or 4096 when it varies or is unknown.
      int minBlockSize = streamReader.minBlockSizeSamples;
      long blockSize = minBlockSize == streamReader.maxBlockSizeSamples && minBlockSize > 0 ? minBlockSize : 4096L;
      // For example, 4096 samples, 2 channels and 16 bits give 4096 * 2 * 16 / 8 + 64 = 16448.
      // blockSize is a long, so the product is computed in long arithmetic.
      return blockSize * streamReader.channels * streamReader.bitsPerSample / 8L + 64L;
    }
  }

  /** A {@link BinarySearchSeeker.TimestampSeeker} that compares frame sample numbers with the target. */
  public static final class OggTimestampSeeker implements BinarySearchSeeker.TimestampSeeker {

    public final FlacStreamMetadata streamInfo;
    public final int trackIndex;
    public final FlacFrameReader.SampleNumberHolder pageHolder;

    public OggTimestampSeeker(FlacStreamMetadata streamInfo, int trackIndex) {
      this.streamInfo = streamInfo;
      this.trackIndex = trackIndex;
      this.pageHolder = new FlacFrameReader.SampleNumberHolder();
    }

    @Override
    public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetGranule)
        throws IOException {
      // findGranule leaves the peek position at the header it found, so startOfNextPage is that
      // header's offset. startPosition is the read position before any scan.
      long startPosition = input.getPosition();
      long granuleOfBlockStart = findGranule(input);
      long startOfNextPage = input.getPeekPosition();

      // Skipping at least 6 bytes, or the minimum frame size if larger, makes the second scan
      // start past the first header so it finds the following one.
      input.advancePeekPosition(Math.max(6, streamInfo.minFrameSize));
      long granuleOfNextPage = findGranule(input);
      long endOfNextPage = input.getPeekPosition();
      // For example, headers at samples 4096 and 8192 with a target of 5000 take this branch, and
      // the result points at the first header's offset.
      if (granuleOfBlockStart <= targetGranule && granuleOfNextPage > targetGranule) {
        // Target lies between the two frames.
        return new BinarySearchSeeker.TimestampSearchResult(0, -9223372036854775807L, startOfNextPage);
      } else if (granuleOfNextPage <= targetGranule) {
        // Target is after the next frame.
        return new BinarySearchSeeker.TimestampSearchResult(-2, granuleOfNextPage, endOfNextPage);
      } else {
        // Target is before the current frame.
        return new BinarySearchSeeker.TimestampSearchResult(-1, granuleOfBlockStart, startPosition);
      }
    }

    public final long findGranule(ExtractorInput input)
        throws IOException {
      FlacFrameReader.SampleNumberHolder pageHolder = this.pageHolder;
      FlacStreamMetadata oggPageHeader = this.streamInfo;
      // Scanning stops 6 bytes short of the end. A candidate that does not parse moves the peek
      // position on by one byte.
      while (input.getPeekPosition() < input.getLength() - 6L) {
        long framePeekPosition = input.getPeekPosition();
        ParsableByteArray scratch = new ParsableByteArray(17);
        byte[] data = scratch.data;
        int bytesPeeked = 0;
        boolean frameFound;
        input.a(0, 2, data);
        char frameStartMarker = scratch.g(0, ByteOrder.BIG_ENDIAN);
        // frameStartMarker, taken from the first two scratch bytes in big-endian order, must equal
        // trackIndex before any header parsing is tried.
        if (frameStartMarker == trackIndex) {
          // Peek the rest of the header, stopping early at the end of the input.
          int read;
          // c is called with the remaining count, 15 - bytesPeeked, until 15 bytes are counted or
          // it returns -1, so scratch holds at most 17 bytes.
          for (; bytesPeeked < 15; bytesPeeked += read) {
            read = input.c(2 + bytesPeeked, 15 - bytesPeeked, data);
            if (read == -1) {
              break;
            }
          }
          // Adding the 2 marker bytes and limiting scratch to that count keeps the parser from
          // reading bytes that were never peeked.
          bytesPeeked += 2;
          scratch.setLimit(bytesPeeked);
          // Both branches reset and re-advance the peek position to framePeekPosition, so a match
          // leaves it at the header start and a miss retries one byte later. The distance from the
          // read position is cast to int.
          input.resetPeekPosition();
          input.advancePeekPosition((int) (framePeekPosition - input.getPosition()));
          frameFound = FlacFrameReader.checkAndReadFrameHeader(scratch, oggPageHeader, trackIndex, pageHolder);
        } else {
          input.resetPeekPosition();
          input.advancePeekPosition((int) (framePeekPosition - input.getPosition()));
          frameFound = false;
        }
        if (frameFound) {
          break;
        }
        input.advancePeekPosition(1);
      }
      // If no header is found before the last 6 bytes, the peek position moves to the end and
      // totalSamples is returned. A target below totalSamples then falls into the earlier-than
      // branch of searchForTimestamp.
      if (input.getPeekPosition() >= input.getLength() - 6L) {
        input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
        return oggPageHeader.totalSamples;
      }
      // On success, pageHolder.sampleNumber holds the number that checkAndReadFrameHeader read.
      return pageHolder.sampleNumber;
    }
  }
}
