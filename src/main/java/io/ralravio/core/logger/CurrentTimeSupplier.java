/*
 * A no-argument function object that returns System.currentTimeMillis() as a boxed Long on each
 * call. INSTANCE is the shared copy, which UncaughtExceptionLogger uses when no clock is passed.
 */
package io.ralravio.core.logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class CurrentTimeSupplier extends FunctionReferenceImpl implements Function0 {
   public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public CurrentTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
