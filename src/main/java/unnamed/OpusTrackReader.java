/*
 * Parses Ogg Opus packets for media3. readHeaders recognises the identification header by an
 * eight-byte signature and builds the track Format from it: channel count, 48000 Hz and codec
 * initialization data. It then recognises the comment header by a second signature and merges its
 * comments into that Format's metadata. Packets matching neither signature make readHeaders return
 * false. The commentsRead flag is shared with reset, and only a full reset clears it.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;


import java.util.ArrayList;
import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;
import androidx.media3.common.util.ParsableByteArray;
import com.google.common.collect.ImmutableList;

public final class OpusTrackReader extends OpusTrackBase {
    public static final byte[] HEAD_SIGNATURE = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] TAGS_SIGNATURE = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean commentsRead;

    /**
     * Peeks without consuming input: the prefix-length bytes are copied from the current position,
     * and the position is then restored, so both signatures can be tested on the same buffer in
     * turn. Returns false when fewer bytes remain than the prefix length.
     */
    public static boolean startsWith(ParsableByteArray slice, byte[] prefix) {
        if (slice.bytesLeft() < prefix.length) {
            return false;
        }
        int start = slice.position;
        byte[] check = new byte[prefix.length];
        slice.readBytes(0, prefix.length, check);
        slice.setPosition(start);
        return Arrays.equals(check, prefix);
    }

    @Override
    public long granuleToUs(ParsableByteArray buffer) {
        byte[] data = buffer.data;
        // The first byte and, if present, the second byte go to getPacketDuration; a one-byte
        // packet passes 0 as the second byte.
        byte toc = data[0];
        byte highBits = 0;
        if (data.length > 1) {
            highBits = data[1];
        }
        long samplesPerFrame = OpusHeaderUtils.getPacketDuration(toc, highBits);
        // Integer division truncates: with sampleRate 48000 and 960 samples per frame, 48000 * 960
        // / 1000000 gives 46, not 46.08.
        return (sampleRate * samplesPerFrame) / 1000000;
    }

    @Override
    @EnsuresNonNullIf(expression = "#3.format", result = false)
    public boolean readHeaders(ParsableByteArray buffer, long granule, OpusTrackBase.Output holder) throws ParserException {
        if (startsWith(buffer, HEAD_SIGNATURE)) {
            // copyOf makes a new array holding only the valid bytes up to limit, and that array
            // feeds the codec headers.
            byte[] header = Arrays.copyOf(buffer.data, buffer.limit);
            // Byte 9 of the header is read unsigned and used as the channel count.
            int channels = header[9] & 0xFF;
            ArrayList codecInitData = OpusHeaderUtils.buildCodecHeaders(header);
            // A Format is built only the first time; if one already exists it is kept, and true is
            // still returned.
            if (holder.format == null) {
                Format.Builder builder = new Format.Builder();
                builder.containerMimeType = MimeTypeNormalizer.normalize("audio/ogg");
                builder.sampleMimeType = MimeTypeNormalizer.normalize("audio/opus");
                builder.channelCount = channels;
                builder.sampleRate = 48000;
                builder.initializationData = codecInitData;
                holder.format = new Format(builder);
                return true;
            }
            return true;
        }
        if (startsWith(buffer, TAGS_SIGNATURE)) {
            // getClass throws NullPointerException if the comment header arrives before a Format
            // exists.
            holder.format.getClass();
            // Comments are merged at most once until a full reset.
            if (this.commentsRead) {
                return true;
            }
            this.commentsRead = true;
            // Skips the eight signature bytes before the comment data is parsed.
            buffer.skipBytes(8);
            ImmutableList values = ImmutableList.copyOf(VorbisComments.readCommentHeader(buffer, false, false).comments);
            CommentsMetadata metadata = VorbisCommentParser.parse(values);
            // When no metadata is parsed, the Format is left as it was.
            if (metadata != null) {
                Format oldFormat = holder.format;
                Format.Builder newBuilder = oldFormat.buildUpon();
                oldFormat = holder.format;
                // The parsed entries are combined with the existing metadata through
                // appendEntriesFrom, and the rebuilt Format replaces the holder's Format.
                newBuilder.metadata = metadata.appendEntriesFrom(oldFormat.metadata);
                holder.format = new Format(newBuilder);
            }
            return true;
        }
        Format fmt = holder.format;
        // Audio packets also require a Format to exist; getClass throws if none was set.
        fmt.getClass();
        return false;
    }

    @Override
    public void reset(boolean full) {
        super.reset(full);
        // A partial reset keeps commentsRead, so comments are not merged a second time.
        if (full) {
            this.commentsRead = false;
        }
    }
}
