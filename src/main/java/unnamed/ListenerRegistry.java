/*
 * Maps event classes to handlers and the executor each handler runs on. a adds a handler under kp2
 * using the executor given at construction.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements uja, lk8 {
   public final Executor executor;
   public final HashMap listeners = new HashMap();
   public ArrayDeque pendingEvents = new ArrayDeque();

   public ListenerRegistry(Executor executor) {
      this.executor = executor;
   }

   @Override
   public final void a(ez3 handler) {
      Executor defaultExecutor = this.executor;
      synchronized(this) {
         // A null executor fails here before any map is created. The per-class map is made once,
         // and registering the same handler again leaves a single entry.
         Objects.requireNonNull(defaultExecutor);
         if (!this.listeners.containsKey(kp2.class)) {
            this.listeners.put(kp2.class, new ConcurrentHashMap());
         }

         ((ConcurrentHashMap)this.listeners.get(kp2.class)).put(handler, defaultExecutor);
      }
   }
}
