/*
 * Chooses the composition local published as LocalSavedStateOwner once, during class
 * initialisation. It uses the value that getLocalSavedStateRegistryOwner on class "dd" returns by
 * reflection, or else a StaticProvidableLocal built from FallbackFactory(2).
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import kotlin.Result;

public final class SavedStateOwnerLocalKt {
  public static final androidx.compose.runtime.e<SavedStateOwner> LocalSavedStateOwner;

  static {
    Object fallbackValue = null;
    Object object;
    try {
      ClassLoader classLoader = SavedStateOwner.class.getClassLoader();
      // Any failure while loading the class, finding the method or invoking it lands in the catch,
      // which wraps it in a Result.Failure that resolves to the fallback.
      Method method = classLoader.loadClass("dd").getMethod("getLocalSavedStateRegistryOwner", null);
      Annotation[] annotations = method.getAnnotations();
      int length = annotations.length;
      int index = 0;
      // Use the platform local only when its getter is not marked deprecated.
      while (true) {
        if (index < length) {
          if (!(annotations[index] instanceof DeprecatedMarker)) {
            index++;
            continue;
          }
        } else {
          // The getter is static, so it is invoked with a null receiver. A result that is not an e
          // is treated the same as a missing one.
          Object value = method.invoke(null, null);
          if (value instanceof androidx.compose.runtime.e) {
            object = value;
            break;
          }
        }
        object = null;
        break;
      }
    } catch (Throwable throwable) {
      object = new Result.Failure(throwable);
    }
    androidx.compose.runtime.e<SavedStateOwner> e2 = (androidx.compose.runtime.e<SavedStateOwner>) (!(object instanceof Result.Failure) ? object : fallbackValue);
    if (e2 == null) {
      FallbackFactory fallbackFactory = new FallbackFactory(2);
      e2 = new StaticProvidableLocal<>(fallbackFactory);
    }
    LocalSavedStateOwner = e2;
  }
}
