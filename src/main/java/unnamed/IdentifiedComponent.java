/*
 * Base class exposing a fixed integer id through Identifiable. Both constructors keep only the id:
 * listener and options are not stored, and the shorter constructor passes a new ComponentOptions.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IdentifiedComponent implements Identifiable {

   public final int id;

   @Override
   public final int getId() {
      return this.id;
   }

   public IdentifiedComponent(int id, IdentifiedComponent.Listener listener, ComponentOptions options, DefaultConstructorMarker marker) {
      this.id = id;
   }

   @Flagged
   public IdentifiedComponent(int id, IdentifiedComponent.Listener listener, DefaultConstructorMarker marker) {
      this(id, listener, new ComponentOptions(), null);
   }

   public interface Listener {

   }
}
