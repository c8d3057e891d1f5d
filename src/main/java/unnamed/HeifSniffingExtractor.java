/*
 * A media extractor that, on the first read, picks either a HeifReader or a passthrough extractor
 * labelled image/heif, then forwards each read and seek to that delegate. Setting bit 0 of the
 * constructor argument leaves out the HeifReader, and init then selects the passthrough at once.
 * init must come before read, because read needs the stored output. A seek made before a delegate
 * exists is kept and applied to the delegate once it is chosen.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.Extractor;

public final class HeifSniffingExtractor implements Extractor {

    public ExtractorOutput output;
    public Extractor delegate;
    public Pair<Long, Long> pendingSeek;
    public final PassthroughExtractor heifFormat;
    public final HeifReader heifReader;

    public HeifSniffingExtractor(int i) {
        PassthroughExtractor format = new PassthroughExtractor(-1, -1, "image/heif");
        this.heifFormat = format;
        // Example: new HeifSniffingExtractor(1) leaves heifReader null, while 0 creates one.
        this.heifReader = (i & 1) != 0 ? null : new HeifReader();
    }

    @Override
    public final int read(ByteStreamInput byteStreamInput, PositionHolder positionHolder) throws IOException {
        Extractor extractor = this.delegate;
        if (extractor == null) {
            Assertions.checkState(extractor == null);
            HeifReader reader = this.heifReader;
            reader.getClass();
            // A header match (checked with true) selects the reader; otherwise the passthrough is
            // used.
            Extractor selected = ModifierExt.matchHeader(byteStreamInput, true) ? reader : this.heifFormat;
            this.delegate = selected;
            // Resets the peek position that matching moved, so the delegate starts peeking from
            // the same place.
            byteStreamInput.resetPeekPosition();
            Pair<Long, Long> pair = this.pendingSeek;
            if (pair != null) {
                // A seek requested before selection is applied now, then cleared so it is applied
                // only once.
                selected.seek(pair.first.longValue(), this.pendingSeek.second.longValue());
                this.pendingSeek = null;
            }
            Extractor extractor2 = this.delegate;
            ExtractorOutput extractorOutput = this.output;
            // output is set only in init, so this throws if init has not run.
            extractorOutput.getClass();
            extractor2.init(extractorOutput);
        }
        return this.delegate.read(byteStreamInput, positionHolder);
    }

    @Override
    public final boolean sniff(ByteStreamInput byteStreamInput) throws IOException {
        // The first check counts only when a HeifReader exists. If it fails, the peek position is
        // rewound to 0 and the header is tried again with false.
        if (this.heifReader != null && ModifierExt.matchHeader(byteStreamInput, true)) {
            return true;
        }
        ((DefaultExtractorInput) byteStreamInput).peekPosition = 0;
        return ModifierExt.matchHeader(byteStreamInput, false);
    }

    @Override
    public final void seek(long j, long j2) {
        Extractor extractor = this.delegate;
        if (extractor != null) {
            extractor.seek(j, j2);
        } else {
            // No delegate yet, so the latest seek is stored; a later call overwrites an earlier
            // one.
            this.pendingSeek = Pair.create(Long.valueOf(j), Long.valueOf(j2));
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        if (this.heifReader == null) {
            Extractor selected = this.heifFormat;
            this.delegate = selected;
            selected.init(extractorOutput);
        }
    }

    @Override
    public final void release() {
        HeifReader reader = this.heifReader;
        if (reader != null) {
            reader.release();
        }
        this.heifFormat.getClass();
    }

    public HeifSniffingExtractor() {
        // Passes 0, so a HeifReader is created.
        this(0);
    }
}
