/*
 * Glide decoder that accepts any File and wraps it in a FileResource without reading it; the
 * requested width, height and options are ignored.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import com.bumptech.glide.load.resource.file.FileResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class FileModelLoader implements ResourceDecoder {

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        File file = (File) obj;
        // Returns true for any File; the cast above throws ClassCastException for a model that is
        // not a File.
        return true;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        File file = (File) obj;
        return new FileResource(file);
    }
}
