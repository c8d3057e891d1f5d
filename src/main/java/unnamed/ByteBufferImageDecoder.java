/*
 * Decodes ByteBuffer sources into images. Each buffer is wrapped in an
 * ImageSource.ByteBufferSource built with the downsampler's parsers and array pool, then passed to
 * BitmapDownsampler.decode with the requested size and no callbacks.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferImageDecoder implements ImageResourceDecoder {
    public final BitmapDownsampler decoder;

    public ByteBufferImageDecoder(final BitmapDownsampler decoder) {
        this.decoder = decoder;
    }

    @Override
    public final boolean handles(final Object source, final DecodeOptions options) throws IOException {
        ((BitmapDownsampler)this.decoder).getClass();
        return true;
    }

    @Override
    public final DecodedResource decode(final Object source, final int width, final int height, final DecodeOptions options) throws IOException {
        return ((BitmapDownsampler)this.decoder).decode(new ImageSource.ByteBufferSource((ByteBuffer)source, ((BitmapDownsampler)this.decoder).parsers, (ByteArrayPool) ((BitmapDownsampler)this.decoder).arrayPool), width, height, options, BitmapDownsampler.NO_CALLBACKS);
    }
}
