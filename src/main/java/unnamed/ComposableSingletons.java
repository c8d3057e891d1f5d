/*
 * Exposes iconContent, a ComposableContent built once around DefaultContentTwo with a fixed
 * integer key. Static initialization also builds wrappers around DefaultContentOne and
 * DefaultContentThree.
 */
package unnamed;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   public static final ComposableContent iconContent = new ComposableContent(1121996006, false, DefaultContentTwo.INSTANCE);

   static {
      // These lambdas are created without being stored
      DefaultContentOne contentOne = DefaultContentOne.INSTANCE;
      new ComposableContent(-655173438, false, contentOne);
      DefaultContentThree contentThree = DefaultContentThree.INSTANCE;
      new ComposableContent(1716959002, false, contentThree);
   }
}
