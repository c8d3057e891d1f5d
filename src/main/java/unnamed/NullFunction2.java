package unnamed;

/**
 * Shared stateless function that ignores its input and always returns null.
 */
public final class NullFunction2 implements hd4 {
   public static final NullFunction2 INSTANCE = new NullFunction2();

   @Override
   public final Object invoke(Object input) {
      return null;
   }
}
