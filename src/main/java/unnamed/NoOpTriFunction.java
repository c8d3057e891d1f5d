package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function that ignores its arguments and returns null. */
public final class NoOpTriFunction implements Function3 {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final NoOpTriFunction INSTANCE = new NoOpTriFunction();

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    return null;
  }
}
