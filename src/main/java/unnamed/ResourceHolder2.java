/*
 * Holds a dispatcher and a closeable, either passed in or filled with shared default instances
 * when the no-argument constructor is used.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResourceHolder2 {
   public Dispatcher dispatcher;
   public AutoCloseable closeable;

   // Each set bit of defaults replaces the matching argument with its default.
   public ResourceHolder2(Dispatcher dispatcher, AutoCloseable closeable, Payload payload, int defaults, DefaultConstructorMarker marker) {
      this((defaults & 1) != 0 ? DefaultDispatcher.INSTANCE : dispatcher, (defaults & 2) != 0 ? DefaultCloseable.INSTANCE : closeable, (defaults & 4) != 0 ? EmptyPayload.INSTANCE : payload);
   }

   public ResourceHolder2(Dispatcher dispatcher, AutoCloseable closeable, Payload payload) {
      this.dispatcher = dispatcher;
      this.closeable = closeable;
   }

   public ResourceHolder2() {
      // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults.
      this(null, null, null, 7, null);
   }
}
