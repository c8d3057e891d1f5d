/*
 * Immutable state for a file-picking tab: the picked files, a caption and whether files are still
 * being prepared. The mask constructor and copy$default follow the Kotlin default-argument
 * pattern, where each set bit swaps an argument for a default or for the current value, and
 * areAllFilesReady folds the state into one flag.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class FileTabViewState {
   public final ImmutableList<PickedFileItem> files;
   public final String caption;
   public final boolean preparing;

   public FileTabViewState(ImmutableList<PickedFileItem> files, String caption, boolean isPreparing) {
      this.files = files;
      this.caption = caption;
      this.preparing = isPreparing;
   }

   /**
    * Mask bits 1, 2 and 4 pick defaults for files, caption and isPreparing. Mask 7 gives an empty list,
    * an empty caption and false.
    */
   public FileTabViewState(ImmutableList<PickedFileItem> files, String caption, boolean isPreparing, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? ExtensionsKt.persistentListOf() : files, (mask & 2) != 0 ? "" : caption, (mask & 4) != 0 ? false : isPreparing);
   }

   public FileTabViewState() {
      // The null arguments are never read, because mask 7 replaces all three.
      this(null, null, false, 7, null);
   }

   /**
    * Returns false while preparing, while any file is over the upload limit, or when the list is
    * empty. An empty tab is never ready.
    */
   public final boolean areAllFilesReady() {
      if (this.files.isEmpty() || this.preparing) {
         return false;
      }
      for (PickedFileItem file : this.files) {
         if (file.getTooLarge()) {
            return false;
         }
      }
      return true;
   }

   /**
    * A set bit keeps the field from state and a clear bit takes the argument; for example, mask 6
    * takes the new files but keeps the caption and the preparing flag.
    */
   public static FileTabViewState copy$default(FileTabViewState state, ImmutableList<PickedFileItem> files, String caption, boolean isPreparing, int mask) {
      if ((mask & 1) != 0) {
         files = state.files;
      }

      if ((mask & 2) != 0) {
         caption = state.caption;
      }

      boolean preparing = (mask & 4) != 0 ? state.preparing : isPreparing;
      return new FileTabViewState(files, caption, preparing);
   }

   @Override
   public String toString() {
      return (new StringBuilder("FileTabViewState(files=").append(this.files).append(", caption=").append(this.caption).append(", isPreparing=")).append(this.preparing).append(")").toString();
   }

   @Override
   public int hashCode() {
      // The files hash is multiplied by 31 before HashUtils mixes in the caption, and the flag's
      // hash is added last, so states that are equal by equals hash alike.
      int result = HashUtils.hash(this.files.hashCode() * 31, 31, this.caption);
      return Boolean.hashCode(this.preparing) + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileTabViewState)) {
         return false;
      } else {
         FileTabViewState state = (FileTabViewState) other;
         // areEqual compares with equals and treats two nulls as equal.
         if (!Intrinsics.areEqual(this.files, state.files)) {
            return false;
         } else if (!Intrinsics.areEqual(this.caption, state.caption)) {
            return false;
         } else {
            return this.preparing == state.preparing;
         }
      }
   }
}
