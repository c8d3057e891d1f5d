/*
 * Tells whether a PagedContent already holds a page at a given offset, returning false when the
 * content or its page map is null.
 */
package unnamed;

import kotlin.LazyKt;

public final class ViewportUtils {
   public static final LazyValue cache$delegate = LazyKt.lazy(new SwitchingInitializer(2));

   public static final boolean isPageLoaded(PagedContent $this$isPageLoaded, long offset) {
      boolean loaded;
      if ($this$isPageLoaded != null) {
         LongKeyMap<Page> pages = $this$isPageLoaded.getPages();
         if (pages != null) {
            loaded = pages.containsKey(offset);
            return loaded;
         }
      }

      loaded = false;
      return loaded;
   }
}
