/*
 * Checks a T value against a target file and write options.
 */
package unnamed;

import java.io.File;

public interface FileValidator<T> {
    boolean validate(T preAuthorizationToken, File filePathToWrite, WriteOptions certificateListImmediate);
}
