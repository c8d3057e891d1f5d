/*
 * Writes a file entry to a Writer2 as two fields, filename first and then contents, under
 * descriptors created once and shared through the single INSTANCE.
 */
package unnamed;

import java.io.IOException;

// Encodes a file entry's filename and contents.
public final class FileEntryEncoder implements Encoder {
  public static final FileEntryEncoder INSTANCE = new FileEntryEncoder();
  public static final FieldDescriptor FILENAME_DESCRIPTOR = FieldDescriptor.of("filename");
  public static final FieldDescriptor CONTENTS_DESCRIPTOR = FieldDescriptor.of("contents");

  @Override
  public final void encode(Object entryObject, Object writerObject) throws IOException {
    // Both arguments are cast without a check, so an object of another type raises
    // ClassCastException.
    ByteText.Entry.Builder entry = (ByteText.Entry.Builder) entryObject;
    Writer2 writer = (Writer2) writerObject;
    writer.add(FILENAME_DESCRIPTOR, entry.getFilename());
    writer.add(CONTENTS_DESCRIPTOR, entry.getContents());
  }
}
