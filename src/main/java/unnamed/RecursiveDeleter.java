/*
 * Deletes everything inside a directory, depth first, and leaves the directory itself in place; a
 * target that cannot be listed as missing is a no-op. Every child is attempted even after a
 * failure, and the first IOException is rethrown at the end without being declared.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public final class RecursiveDeleter {
    public static final void deleteRecursively(final FileSystemApi fileSystem, final FilePath target) {
        try {
            List<FilePath> entries;
            try {
                // FileNotFoundException from list ends the call quietly.
                entries = fileSystem.list(target);
            } catch (final FileNotFoundException notFound) {
                return;
            }
            IOException failure = null;
            for (FilePath child : entries) {
                try {
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child);
                    }
                    // A subdirectory's contents are removed before the subdirectory itself. A
                    // failure inside a subdirectory arrives here as its IOException, so that
                    // subdirectory is not deleted.
                    fileSystem.delete(child);
                } catch (IOException ioException) {
                    if (failure == null) {
                        failure = ioException;
                    }
                }
            }
            if (failure != null) {
                throw failure;
            }
        } catch (Throwable undeclared) {
            // rethrow lets the original exception, including a checked IOException, reach the
            // caller unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
