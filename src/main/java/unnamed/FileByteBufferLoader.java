/*
 * Loader that turns a File model into ByteBuffer data. buildLoadData pairs an ObjectKey of the
 * file with a fetcher. The fetcher reads the file through ByteBufferReader.fromFile when loadData
 * is called and reports either the buffer or the IOException to the callback.
 * FileByteBufferFactory supplies a new loader on each build call.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FileByteBufferLoader implements Loader {
    public static class FileByteBufferFactory implements LoaderFactory<File, ByteBuffer> {
        /**
         * The registry argument is not used; every call returns a new loader.
         */
        @Override public Loader<File, ByteBuffer> build(LoaderRegistry multiFactory) {
            return new FileByteBufferLoader();
        }
    }

    @Override
    public Loader.LoadRequest buildLoadData(
            Object model,
            int width,
            int height,
            LoadOptions options) {
        File file = (File) model;
        // The File is wrapped in an ObjectKey to serve as the request key, and the same File goes
        // to the fetcher.
        return new Loader.LoadRequest<>(new ObjectKey(file), new FileByteBufferFetcher(file));
    }

    @Override
    public boolean handles(Object model) {
        // The cast makes a non-File model throw ClassCastException; any File gets true.
        File file = (File) model;
        return true;
    }

    public static final class FileByteBufferFetcher implements Fetcher<ByteBuffer> {

        public final File file;

        public FileByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override public void cleanup() {
            // Do nothing.
        }

        @Override public void cancel() {
            // Do nothing.
        }

        @Override
        public void loadData(LoadPriority priority, Fetcher.Callback<? super ByteBuffer> callback) {
            try {
                callback.onDataReady(ByteBufferReader.fromFile(file));
            } catch (IOException e) {
                // Debug logging depends on the tag's loggable level, but the failure reaches the
                // callback either way.
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.onLoadFailed(e);
            }
        }

        @Override
        public DataOrigin getDataSource() {
            // Reported as a LOCAL origin, since the data is read from a File.
            return DataOrigin.LOCAL;
        }
    }
}
