/*
 * Supplies ContainerExtractor arrays, and only createDefaultExtractors has to be written. The
 * three setters default to doing nothing, and getExtractors ignores its Uri and map and returns
 * createDefaultExtractors().
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorProvider {
    @Deprecated
    default void setEnabled(final boolean enabled) {
    }

    default void setFlags(final int flags) {
    }

    default void setListener(final ExtractorOptions.Factory factory) {
    }

    default ContainerExtractor[] getExtractors(final Uri uri, final Map<String, List<String>> map) {
        return this.createDefaultExtractors();
    }

    ContainerExtractor[] createDefaultExtractors();
}
