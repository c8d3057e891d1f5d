/*
 * Returns an ObjectAnimator that moves the given property of the target along a Path, passing null
 * as the type converter.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public final class AnimatorHelper {
   
   public static <T, V> android.animation.ObjectAnimator createPathAnimator(final T target, final Property<T, V> property, final Path path) {
      return ObjectAnimator.ofObject(target, property, null, path);
   }
}
