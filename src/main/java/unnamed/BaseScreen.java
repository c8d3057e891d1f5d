/*
 * Abstract base type extending o56 and implementing vy2; neither constructor adds any setup of its
 * own.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseScreen extends o56 implements vy2 {
   public BaseScreen() {
   }

   public BaseScreen(DefaultConstructorMarker marker) {
      this();
   }
}
