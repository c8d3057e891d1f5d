/*
 * Exposes a SingleImageExtractor built with 35152, 2 and "image/png" through the
 * ContainerExtractor interface. read, sniff, seek and init go straight to it; release does
 * nothing.
 */
package unnamed;

import java.io.IOException;

public final class PngExtractorAdapter implements ContainerExtractor
{
    public final SingleImageExtractor extractor;
    
    public PngExtractorAdapter() {
        // One extractor per adapter, so all read and seek state belongs to this instance.
        this.extractor = new SingleImageExtractor(35152, 2, "image/png");
    }
    
    @Override
    public final int read(final ByteStreamInput input, final SeekHolder seekHolder) throws IOException {
        return this.extractor.read(input, seekHolder);
    }
    
    @Override
    public final boolean sniff(final ByteStreamInput input) throws IOException {
        return this.extractor.sniff(input);
    }
    
    @Override
    public final void seek(final long seekPosition, final long seekTimeUs) {
        this.extractor.seek(seekPosition, seekTimeUs);
    }
    
    @Override
    public final void init(final OutputSink output) {
        this.extractor.init(output);
    }
    
    @Override
    public final void release() {
    }
}
