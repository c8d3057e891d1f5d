/*
 * Filters caption user data and prepares one caption track per configured format. consumeData
 * checks a 9-byte header and passes matching payloads, with their timestamps, to a PayloadQueue.
 * The queue is built with an IndexedCallback that points back at this object. createTracks must
 * run before the queued data is used, because it fills trackOutputs, which starts as an array of
 * nulls sized to the format list. Each created track carries a Format rebuilt from the matching
 * input format, the shared language and a newly generated format id.
 */
package unnamed;

import java.util.List;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.TrackOutput;

public final class CaptionTrackSet {
  public final List<Format> formats;
  public final String language;
  public final PayloadQueue payloadReader;
  public final TrackOutput[] trackOutputs;

  public CaptionTrackSet(List<Format> formats, String language) {
    this.formats = formats;
    this.language = language;
    // Holds one slot per entry in formats, in the same order; each slot stays null until
    // createTracks fills it.
    this.trackOutputs = new TrackOutput[formats.size()];
    this.payloadReader = new PayloadQueue(new IndexedCallback(this, 12));
    // setMaxSize is called here in the constructor, so the queue is configured before any payload
    // is added to it.
    payloadReader.setMaxSize(3);
  }

  public final void consumeData(long timeUs, ParsableByteArray data) {
    // 9 bytes are exactly the two 4-byte ints and the one byte read next. Shorter input is
    // ignored. Longer input keeps its remaining bytes for the queue, because the data passed on
    // has already moved past the header.
    if (data.bytesLeft() >= 9) {
      int startCode = data.readInt();
      int identifier = data.readInt();
      int typeCode = data.readUnsignedByte();
      // Only user data carrying the expected start code, identifier and type is queued.
      if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
        payloadReader.add(timeUs, data);
      }
    }
  }

  /**
   * Walks trackOutputs by index and uses formats.get(i), so track i always matches format i. A new
   * id is generated before each track is requested from the output.
   */
  public final void createTracks(ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
    for (int i = 0; i < this.trackOutputs.length; i++) {
      idGenerator.generateNewId();
      idGenerator.checkInitialized();
      TrackOutput track = output.track(idGenerator.trackId, 3);
      Format format = this.formats.get(i);
      String mimeType = format.p;
      // A format whose MIME type is neither CEA-608 nor CEA-708 fails checkArgument, which throws
      // IllegalArgumentException. The loop stops there, so later slots stay null.
      Assertions.checkArgument(
          "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
          "Invalid closed caption MIME type provided: %s",
          mimeType);
      Format.Builder builder = new Format.Builder();
      idGenerator.checkInitialized();
      builder.a = idGenerator.formatId;
      // The language comes from this set, not from the input format, so every track gets the same
      // language.
      builder.n = MimeTypeUtil.normalize(this.language);
      builder.o = MimeTypeUtil.normalize(mimeType);
      builder.e = format.e;
      builder.d = format.d;
      builder.O = format.P;
      builder.r = format.s;
      track.format(new Format(builder));
      this.trackOutputs[i] = track;
    }
  }
}
