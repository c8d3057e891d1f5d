/*
 * Media extractor that recognizes its format with a fixed header check in sniff. It hands init,
 * read and seek straight to a WebpReader created with -1, -1 and the image/webp MIME type.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.Extractor;

public final class WebpExtractor implements Extractor {
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final WebpReader webpReader = new WebpReader(-1, -1, "image/webp");

    @Override
    public final boolean sniff(ByteStreamInput extractorInput) throws IOException {
        // The input must be a DefaultExtractorInput or the casts fail. Each reset to four bytes
        // rewinds the scratch buffer so that readUnsignedInt reads the bytes just peeked, as a
        // big-endian unsigned value.
        this.scratch.reset(4);
        ((DefaultExtractorInput) extractorInput).tryPeekFully(this.scratch.data, 0, 4, false);
        if (this.scratch.readUnsignedInt() != 1380533830L) {
            return false;
        }
        ((DefaultExtractorInput) extractorInput).advancePeekPosition(4, false);
        // Bytes 4 to 7 are skipped unchecked, so only bytes 0 to 3 and 8 to 11 are compared;
        // peeking leaves the input's read position unchanged.
        this.scratch.reset(4);
        ((DefaultExtractorInput) extractorInput).tryPeekFully(this.scratch.data, 0, 4, false);
        if (this.scratch.readUnsignedInt() == 1464156752L) {
            return true;
        }
        return false;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.webpReader.init(extractorOutput);
    }

    @Override
    public final int read(ByteStreamInput extractorInput, PositionHolder positionHolder) throws IOException {
        return this.webpReader.read(extractorInput, positionHolder);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.webpReader.seek(position, timeUs);
    }
}
