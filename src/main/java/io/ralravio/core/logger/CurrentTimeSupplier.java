package io.ralravio.core.logger;

import unnamed.FunctionRefBase;
import unnamed.Producer;

/**
 * Default clock for UncaughtExceptionLogger. The constructor arguments only describe the
 * referenced method. invoke calls it directly.
 */
public final class CurrentTimeSupplier extends FunctionRefBase implements Producer {
   public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public CurrentTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
