/*
 * Holds what the media repository works with: settings, storage, a content resolver and a
 * caller-supplied item list, all fixed at construction.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class MediaRepository2 {
   public static final RepositoryLock SHARED_LOCK = new RepositoryLock();
   /**
    * Every instance refers to the same static RepositoryLock object.
    */
   public final RepositoryLock lock = MediaRepository2.SHARED_LOCK;
   public final MediaSettings settings;
   public final MediaStorage store;
   public final ContentResolver resolver;
   public final ArrayList items;

   public MediaRepository2(ArrayList items, MediaSettings settings, MediaStorage store, ContentResolver resolver) {
      this.settings = settings;
      this.store = store;
      this.resolver = resolver;
      this.items = items;
   }
}
