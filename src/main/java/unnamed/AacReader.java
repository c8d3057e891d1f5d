/*
 * Finds LATM/LOAS audio frames in a byte stream, pulls out each frame's AAC payload and passes it
 * to a SampleOutput with a timestamp. consume runs a four-state machine (first sync byte, second
 * sync byte, length byte, frame body) that can stop at any input boundary and pick up again on the
 * next call. It gathers each frame into packetBuffer, whose array bitReader also reads.
 * createTracks must run before consume so that output is set, and packetStarted must supply a time
 * before the first frame is emitted. In-band config produces a new Format for the output only when
 * it differs from the last one, and seek clears sync, time and config.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.Collections;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Assertions;

/**
 * Parses AAC bitstreams from an input stream of bytes.
 */
public final class AacReader implements StreamReader {
    /**
     * Overwritten, together with sampleRate and channelCount, by each in-band config that consume
     * parses.
     */
    public String codecString;
    public final String codecs;
    public final BitReader bitReader;
    /**
     * Set once a frame that carries its own config is parsed; until then, and again after seek,
     * frames that reuse the previous config are dropped.
     */
    public boolean hasConfig;
    public boolean hasOtherData;
    public String language;
    public SampleOutput output;

    /**
     * programCount, frameLengthFlag and layerCount come from the last parsed config, and reading a
     * payload throws a ParserException unless all three are zero.
     */
    public int  programCount;
    /**
     * Bytes of the current frame copied so far; frameSize is the 13-bit length from the header, so
     * it is at most 8191.
     */
    public int bytesRead;
    public int frameSize;
    public int headerByte;
    public int frameLengthFlag;
    /**
     * Length in bits of trailing data skipped after each payload; it is only used while
     * hasOtherData is set.
     */
    public long otherDataLength;
    public final ParsableByteArray packetBuffer;
    public Format format;
    public int layerCount;
    public int sampleRate;
    public int channelCount;
    /**
     * Added to timeUs after each frame, so several frames that follow one packetStarted call get
     * increasing times.
     */
    public long sampleDurationUs;
    /**
     * 0 looks for the first sync byte, 1 for the second, 2 reads the low length byte, and 3 fills
     * the frame body.
     */
    public int state;
    /**
     * The value Long.MIN_VALUE + 1 means no time is known yet; packetStarted replaces it, and
     * consume will not emit a frame while it holds.
     */
    public long timeUs;
    public final String trackId;
    public final int trackType;

    public AacReader(String trackId, int trackType, String codecs) {
        this.trackId = trackId;
        this.trackType = trackType;
        this.codecs = codecs;
        // Starts with 1024 bytes; the bit reader wraps the same array, so bytes copied through it
        // can be read back out of packetBuffer.
        this.packetBuffer = new ParsableByteArray(1024);
        this.bitReader = new BitReader(this.packetBuffer.data);
        this.timeUs = -9223372036854775807L;
    }

    @Override // unnamed.StreamReader
    public final void consume(ParsableByteArray input) throws ParserException {
        // Throws NullPointerException at once if createTracks has not set output.
        this.output.getClass();
        while (input.bytesLeft() > 0) {
            int frameLengthBit = 0;
            boolean hasTime = true;
            switch (this.state) {
                case 0:
                    // 86 is 0x56, the first eight bits of the 11-bit sync pattern; any other byte
                    // is dropped while searching.
                    if (input.readUnsignedByte() == 86) {
                        this.state = 1;
                        continue;
                    } else {
                        continue;
                    }
                case 1:
                    int nextByte = input.readUnsignedByte();
                    // The second byte needs its top three bits set (mask 224 = 0xE0), and its low
                    // five bits are the high bits of the frame length; another 86 keeps state 1
                    // because it may start a sync pattern itself, and any other byte restarts the
                    // search.
                    if ((nextByte & 224) == 224) {
                        this.headerByte = nextByte;
                        this.state = 2;
                        break;
                    } else if (nextByte != 86) {
                        this.state = 0;
                        continue;
                    } else {
                        continue;
                    }
                case 2:
                    // -225 is ~0xE0, so the five length bits of headerByte become bits 8 to 12;
                    // e.g. header 0xE1 with next byte 0x20 gives (0x01 << 8) | 0x20 = 288.
                    this.frameSize = (this.headerByte & (-225)) << 8 | input.readUnsignedByte();
                    ParsableByteArray parsableByteArray = this.packetBuffer;
                    // Grows the buffer only when the frame will not fit, then points bitReader at
                    // the new array, because state 3 copies into bitReader's array and the samples
                    // are later read from packetBuffer.
                    if (this.frameSize > parsableByteArray.data.length) {
                        parsableByteArray.reset(this.frameSize);
                        BitReader reader = this.bitReader;
                        byte[] data = this.packetBuffer.data;
                        reader.getClass();
                        reader.reset(data.length, data);
                    }
                    this.bytesRead = 0;
                    this.state = 3;
                    continue;
                case 3:
                    BitReader bits = this.bitReader;
                    ParsableByteArray sampleBuffer = this.packetBuffer;
                    byte[] target = bits.data;
                    // Takes as much of the frame as this input holds; e.g. a 288-byte frame with
                    // 100 bytes available takes 100 now and waits in state 3 for the other 188.
                    int min = Math.min(input.bytesLeft(), this.frameSize - this.bytesRead);
                    input.readBytes(this.bytesRead, min, target);
                    this.bytesRead = min + this.bytesRead;
                    if (this.bytesRead != this.frameSize) {
                        continue;
                    } else {
                        bits.setPosition(0);
                        // A set bit reuses the previous stream mux config; without one the frame is skipped.
                        readPayload: {
                            // A clear first bit means a stream mux config follows and is parsed
                            // here.
                            if (!bits.readBit()) {
                                this.hasConfig = true;
                                int audioMuxVersion = bits.readBits(1);
                                if (audioMuxVersion == 1) {
                                    // The extra bit read only in version 1 must be zero, or the
                                    // frame is rejected.
                                    frameLengthBit = bits.readBits(1);
                                }
                                this.frameLengthFlag = frameLengthBit;
                                if (this.frameLengthFlag != 0) {
                                    throw ParserException.a(null, null);
                                }
                                if (audioMuxVersion == 1) {
                                    // Stored as a 2-bit byte count n followed by 8*(n+1) bits; the
                                    // value is read and discarded.
                                    int byteCount = bits.readBits(2);
                                    bits.readBits(8 * (byteCount + 1));
                                }
                                // This flag must be set; a frame without it is rejected.
                                if (!bits.readBit()) {
                                    throw ParserException.a(null, null);
                                }
                                this.programCount = bits.readBits(6);
                                int program = bits.readBits(4);
                                int layer = bits.readBits(3);
                                // Only zero in both fields is handled.
                                if (program != 0 || layer != 0) {
                                    throw ParserException.a(null, null);
                                }
                                if (audioMuxVersion == 0) {
                                    // Records where the config starts and how many bits remain, so
                                    // its exact length in bits can be measured and the raw bits
                                    // copied out as init data.
                                    int startPosition = bits.getPosition();
                                    int bitsBefore = bits.bitsLeft();
                                    AacConfigParser.Config config = AacConfigParser.parse(bits, true);
                                    this.codecString = config.codecs;
                                    this.sampleRate = config.sampleRate;
                                    this.channelCount = config.channelCount;
                                    int configBits = bitsBefore - bits.bitsLeft();
                                    bits.setPosition(startPosition);
                                    // Rounds up to whole bytes; e.g. 13 config bits give 2 bytes.
                                    byte[] initData = new byte[(configBits + 7) / 8];
                                    bits.readBitsToArray(configBits, initData);
                                    // The builder gets language, the normalized codecs string, the
                                    // fixed audio/mp4a-latm MIME type, the codec string, channel
                                    // count, sample rate, the config bytes as a one-entry list,
                                    // track id and track type.
                                    Format.Builder builder = new Format.Builder();
                                    builder.a = this.language;
                                    builder.n = MimeTypeUtils.normalize(this.codecs);
                                    builder.o = MimeTypeUtils.normalize("audio/mp4a-latm");
                                    builder.k_2 = this.codecString;
                                    builder.I = this.channelCount;
                                    builder.K = this.sampleRate;
                                    builder.r = Collections.singletonList(initData);
                                    builder.d = this.trackId;
                                    builder.f = this.trackType;
                                    Format newFormat = new Format(builder);
                                    // Only a Format that differs from the previous one is sent, so
                                    // a config repeated in every frame leads to a single format
                                    // call; the duration step is recomputed at the same time.
                                    if (!newFormat.equals(this.format)) {
                                        this.format = newFormat;
                                        // Integer division of 1,024,000,000 by the Format's L;
                                        // e.g. an L of 48000 gives 21333 after truncation.
                                        this.sampleDurationUs = 1024000000L / newFormat.L;
                                        this.output.format(newFormat);
                                    }
                                } else {
                                    // The config's length in bits comes first, as a 2-bit count n
                                    // and then 8*(n+1) bits; after parsing, whatever of that
                                    // length the parser did not consume is skipped, so the reader
                                    // ends just past the config.
                                    int valueLength = (int) bits.readBits((bits.readBits(2) + 1) * 8);
                                    int bitsBefore = bits.bitsLeft();
                                    AacConfigParser.Config config = AacConfigParser.parse(bits, true);
                                    this.codecString = config.codecs;
                                    this.sampleRate = config.sampleRate;
                                    this.channelCount = config.channelCount;
                                    bits.skipBits(valueLength - (bitsBefore - bits.bitsLeft()));
                                }
                                // This 3-bit value chooses how many of the following bits are
                                // skipped; 2 goes to the default branch and ends the call, and any
                                // nonzero value makes payload reading throw later.
                                this.layerCount = bits.readBits(3);
                                int layers = this.layerCount;
                                switch (layers) {
                                    case 0:
                                        bits.skipBits(8);
                                        break;
                                    case 1:
                                        bits.skipBits(9);
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                        bits.skipBits(6);
                                        break;
                                    case 6:
                                    case 7:
                                        bits.skipBits(1);
                                        break;
                                    default:
                                        HashUtils.unreachable();
                                        return;
                                }
                                // Version 1 reads the length as a 2-bit count and a value; version
                                // 0 reads 9-bit groups, each a continue flag and 8 bits appended
                                // to the total, e.g. groups (1, 0x01) then (0, 0x20) give (1 << 8)
                                // + 0x20 = 288.
                                this.hasOtherData = bits.readBit();
                                this.otherDataLength = 0;
                                if (this.hasOtherData) {
                                    if (audioMuxVersion == 1) {
                                        int byteCount = bits.readBits(2);
                                        this.otherDataLength = bits.readBits(8 * (byteCount + 1));
                                    } else {
                                        boolean hasMore;
                                        do {
                                            hasMore = bits.readBit();
                                            this.otherDataLength = (this.otherDataLength << 8) + bits.readBits(8);
                                        } while (hasMore);
                                    }
                                }
                                // A set bit means 8 more bits follow, and they are skipped.
                                if (bits.readBit()) {
                                    bits.skipBits(8);
                                }
                            } else if (!this.hasConfig) {
                                // A frame that reuses a config before any has been seen is skipped
                                // whole, and the search starts again.
                                break readPayload;
                            }
                            if (this.frameLengthFlag != 0) {
                                throw ParserException.a(null, null);
                            }
                            if (this.programCount != 0) {
                                throw ParserException.a(null, null);
                            }
                            if (this.layerCount != 0) {
                                throw ParserException.a(null, null);
                            }
                            // The payload length is a sum of bytes that goes on while a byte
                            // equals 255; e.g. 255, 255, 10 give 520.
                            int payloadLength = 0;
                            int lengthByte;
                            do {
                                lengthByte = bits.readBits(8);
                                payloadLength += lengthByte;
                            } while (lengthByte == 255);
                            int position = bits.getPosition();
                            // On a byte boundary the payload already sits in packetBuffer at
                            // position >> 3, so nothing is copied; otherwise its bits are first
                            // copied to the start of the array.
                            if ((position & 7) == 0) {
                                sampleBuffer.setPosition(position >> 3);
                            } else {
                                bits.readBitsToArray(payloadLength * 8, sampleBuffer.data);
                                sampleBuffer.setPosition(0);
                            }
                            this.output.sampleData(payloadLength, sampleBuffer);
                            // A frame that arrives before any packetStarted time fails the state
                            // check and is not emitted without a time.
                            if (this.timeUs == -9223372036854775807L) {
                                hasTime = false;
                            }
                            Assertions.checkState(hasTime);
                            this.output.sampleMetadata(this.timeUs, 1, payloadLength, 0, null);
                            // E.g. a packet at 1,000,000 µs with a 21333 µs step gives 1,000,000
                            // and then 1,021,333 for two frames.
                            this.timeUs += this.sampleDurationUs;
                            if (this.hasOtherData) {
                                bits.skipBits((int) this.otherDataLength);
                            }
                        }
                        // Every finished frame, whether emitted or skipped, returns to the sync
                        // search.
                        this.state = 0;
                        continue;
                    }
                default:
                    HashUtils.unreachable();
                    return;
            }
        }
    }

    @Override // unnamed.StreamReader
    public final void seek() {
        // Clearing hasConfig makes frames after the seek wait for a new in-band config, and timeUs
        // waits for the next packetStarted.
        this.state = 0;
        this.timeUs = -9223372036854775807L;
        this.hasConfig = false;
    }

    @Override // unnamed.StreamReader
    public final void createTracks(OutputProvider outputProvider, PayloadReader.TrackIdGenerator idGenerator) {
        // Output is registered under the generated trackId with type 1, and language takes the
        // generator's formatId, which is copied into every Format built later.
        idGenerator.generateNewId();
        idGenerator.ensureInitialized();
        this.output = outputProvider.track(idGenerator.trackId, 1);
        idGenerator.ensureInitialized();
        this.language = idGenerator.formatId;
    }

    @Override // unnamed.StreamReader
    public final void packetStarted(int flags, long timeUs) {
        // Sets the time for the next frame; later frames in the same packet count up from it by
        // sampleDurationUs.
        this.timeUs = timeUs;
    }
}
