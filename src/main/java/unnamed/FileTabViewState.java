package unnamed;

public final class FileTabViewState {
   public final StringState<FileItem> files;
   public final String caption;
   public final boolean preparing;

   public FileTabViewState(StringState<FileItem> files, String caption, boolean isPreparing) {
      this.files = files;
      this.caption = caption;
      this.preparing = isPreparing;
   }

   /**
    * Mask bits 1, 2 and 4 pick defaults for files, caption and isPreparing. Mask 7 gives default
    * settings, an empty caption and false.
    */
   public FileTabViewState(StringState<FileItem> files, String caption, boolean isPreparing, int mask, ConstructorMarker marker) {
      this((mask & 1) != 0 ? BitUtils.defaultSettings() : files, (mask & 2) != 0 ? "" : caption, (mask & 4) != 0 ? false : isPreparing);
   }

   public FileTabViewState() {
      this(null, null, false, 7, null);
   }

   /**
    * Returns false while preparing, while any file is still loading, or when the list is empty. An
    * empty tab is never ready.
    */
   public final boolean areAllFilesReady() {
      if (this.files.isEmpty() || this.preparing) {
         return false;
      }
      for (FileItem file : this.files) {
         if (file.loading) {
            return false;
         }
      }
      return true;
   }

   /**
    * Here a set bit keeps the existing field instead. For example, mask 6 replaces only files.
    */
   public static FileTabViewState copy$default(FileTabViewState state, StringState<FileItem> files, String caption, boolean isPreparing, int mask) {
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
      return StringBuilders.finish(new StringBuilder("FileTabViewState(files=").append(this.files).append(", caption=").append(this.caption).append(", isPreparing="), this.preparing, ")");
   }

   @Override
   public int hashCode() {
      // All three fields feed both hashCode and equals. Keep the two in step when adding fields.
      int result = HashCodes.mix(this.files.hashCode() * 31, 31, this.caption);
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
         if (!Equality.areEqual(this.files, state.files)) {
            return false;
         } else if (!Equality.areEqual(this.caption, state.caption)) {
            return false;
         } else {
            return this.preparing == state.preparing;
         }
      }
   }
}
