package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import androidx.media3.common.util.ParsableByteArray;

/**
 * A {@link SubtitleDecoder} for Mp4Webvtt.
 *
 * <p>Decodes Mp4 atom boxes as {@link ParsableByteArray} and emits a {@link TimeRecord}.
 */
public final class Mp4WebvttDecoder implements SubtitleDecoder {

  /**
   * Shared by every decode call and reset at the start of each, so calls must not overlap.
   */
  public final ParsableByteArray parsableByteArray = new ParsableByteArray();

  @Override
  public final void decode(
      byte[] data,
      int offset,
      int size,
      SubtitleDecoder.Options options,
      ValueConsumer<TimeRecord> outputBuffer)
      {
    // The limit is offset + size, so reads stop at the end of this sample.
    parsableByteArray.reset(/* limit= */ offset + size, data);
    // Start reading at the beginning of the payload.
    parsableByteArray.setPosition(offset);
    // Captions keep the order of their vttc boxes; a sample with none yields an empty list.
    ArrayList<TextCaption> captions = new ArrayList<>();
    while (parsableByteArray.bytesLeft() > 0) {
      // A box header is 8 bytes: a size that includes the header, then the type.
      SharedUtils.checkArgument(
          parsableByteArray.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
      int boxSize = parsableByteArray.readInt();
      int boxType = parsableByteArray.readInt();
      SharedUtils.checkArgument(
          boxSize >= 8 && boxSize - 8 <= parsableByteArray.bytesLeft(),
          "Invalid Mp4Webvtt Top Level box size found.");
      // 1987343459 is the "vttc" box type; 8 is the box header size.
      if (boxType == 1987343459) {
        TextCaption caption = parseVttCueBox( parsableByteArray, boxSize - 8);
        captions.add(caption);
      } else {
        // Peers of the vttc atom are skipped.
        parsableByteArray.skipBytes(boxSize - 8);
      }
    }
    // Start time and duration are left unset.
    outputBuffer.accept(new TimeRecord(captions, -9223372036854775807L, -9223372036854775807L));
  }

  /** Returns the next {@link TextCaption} from the {@code sampleData}. */
  private static TextCaption parseVttCueBox(
      ParsableByteArray sampleData, int remainingCueBoxBytes) {
    CharSequence cueText = null;
    TextCaption.Builder captionBuilder = null;
    while (remainingCueBoxBytes > 0) {
      SharedUtils.checkArgument(
          remainingCueBoxBytes >= 8, "Incomplete vtt cue box header found.");
      int boxSize = sampleData.readInt();
      int boxType = sampleData.readInt();
      SharedUtils.checkArgument(
          boxSize >= 8 && boxSize <= remainingCueBoxBytes && boxSize - 8 <= sampleData.bytesLeft(),
          "Invalid vtt cue box size found.");
      int payloadLength = boxSize - 8;
      // Decoded straight from the backing array, which does not move the position; skipBytes does.
      String boxPayload =
          new String(
              sampleData.data, sampleData.position, payloadLength,  StandardCharsets.UTF_8);
      sampleData.skipBytes(payloadLength);
      remainingCueBoxBytes -= boxSize;
      // 1937011815 is the "sttg" box type, 1885436268 the "payl" box type.
      if (boxType == 1937011815) {
        WebvttCueParser.CueInfoBuilder cueInfoBuilder = new WebvttCueParser.CueInfoBuilder();
        WebvttCueParser.parseCueSettings(boxPayload, cueInfoBuilder);
        // When several sttg or payl boxes appear, the last one wins.
        captionBuilder = cueInfoBuilder.toCaptionBuilder();
      } else if (boxType == 1885436268) {
        cueText =  WebvttCueParser.parseCueText(null, boxPayload.trim(), Collections.emptyList());
      }
      // Other box types are ignored.
    }
    // A cue without a payl box gets empty text.
    if (cueText == null) {
      cueText = "";
    }
    if (captionBuilder != null) {
      captionBuilder.text = cueText;
      captionBuilder.bitmap = null;
      return captionBuilder.build();
    }
    // Without an sttg box the cue uses default settings.
    WebvttCueParser.CueInfoBuilder cueInfoBuilder = new WebvttCueParser.CueInfoBuilder();
    cueInfoBuilder.text = cueText;
    return cueInfoBuilder.toCaptionBuilder().build();
  }

  @Override
  public final int getType() {
    return 2;
  }
}
