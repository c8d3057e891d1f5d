/*
 * Reads one entry of a binary emoji metadata buffer. getTable follows the metadata root's index
 * map to this entry's sub-table, and getCodepoint and toString read fields from that sub-table.
 * The sub-table view is one per-thread object reused on every call, so a view returned by getTable
 * is overwritten by the next call on the same thread and must be read before calling again.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiCodepointTable {
   /**
    * Each thread keeps one reusable view, so lookups allocate nothing after the first and threads
    * never share cursor state.
    */
   public static final ThreadLocal<PlaceholderNode> CACHED_TABLE = new ThreadLocal();
   public final androidx.emoji2.text.h metadata;
   public final int index;
   public volatile int lazyHash = 0;

   public EmojiCodepointTable(androidx.emoji2.text.h metadata, int index) {
      this.metadata = metadata;
      this.index = index;
   }

   public final int getCodepoint(int offset) {
      PlaceholderNode emojiTable = this.getTable();
      int vectorOffset = emojiTable.fieldOffset(16);
      // A zero field offset means the vector is absent, and 0 is returned. The vector's element
      // count sits in its first 4 bytes, so element offset is read at start + 4 + offset * 4.
      // Callers keep offset below that count, as toString does.
      if (vectorOffset != 0) {
         ByteBuffer buffer = emojiTable.buffer;
         int vectorStart = vectorOffset + emojiTable.position;
         return buffer.getInt(offset * 4 + (buffer.getInt(vectorStart) + vectorStart + 4));
      }
      return 0;
   }

   public final PlaceholderNode getTable() {
      ThreadLocal<PlaceholderNode> local = CACHED_TABLE;
      PlaceholderNode emojiTable = (PlaceholderNode) local.get();
      if (emojiTable == null) {
         emojiTable = new PlaceholderNode();
         local.set(emojiTable);
      }

      opa source = this.metadata.a;
      int offset = source.fieldOffset(6);
      if (offset != 0) {
         int indexmapOffset = source.position + offset;
         // Follows the vector's relative offset, then skips its 4-byte length prefix to reach the
         // first element.
         indexmapOffset += source.buffer.getInt(indexmapOffset) + 4;
         int tableIndex = this.index * 4 + indexmapOffset;
         int subTableOffset = source.buffer.getInt(tableIndex) + tableIndex;
         emojiTable.buffer = source.buffer;
         if (emojiTable.buffer != null) {
            emojiTable.position = subTableOffset;
            // The sub-table's first int is the signed distance back to its field-offset table,
            // whose first short gives that table's size.
            emojiTable.vtableStart = subTableOffset - emojiTable.buffer.getInt(subTableOffset);
            emojiTable.vtableSize = emojiTable.buffer.getShort(emojiTable.vtableStart);
         } else {
            emojiTable.position = 0;
            emojiTable.vtableStart = 0;
            emojiTable.vtableSize = 0;
         }
      }

      return emojiTable;
   }

   @Override
   public final String toString() {
      StringBuilder x = new StringBuilder();
      x.append(super.toString());
      x.append("");
      PlaceholderNode emojiTable = this.getTable();
      int emojiTableoffset = emojiTable.fieldOffset(4);
      int codepointsVectoroffset = emojiTableoffset != 0 ? emojiTable.buffer.getInt(emojiTableoffset + emojiTable.position) : 0;
      String codepointsStr = Integer.toHexString(codepointsVectoroffset);
      x.append(codepointsStr);
      x.append(", codepoints:");
      emojiTable = this.getTable();
      int codepointsVectorOffset = emojiTable.fieldOffset(16);
      int length;
      if (codepointsVectorOffset != 0) {
         // The codepoint count is the int stored at the start of the vector, reached through its
         // relative offset.
         int count = codepointsVectorOffset + emojiTable.position;
         count += emojiTable.buffer.getInt(count);
         length = emojiTable.buffer.getInt(count);
      } else {
         length = 0;
      }

      for(int i = 0; i < length; ++i) {
         codepointsStr = Integer.toHexString(this.getCodepoint(i));
         x.append(codepointsStr);
         x.append(" ");
      }

      return x.toString();
   }
}
