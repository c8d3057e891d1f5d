package unnamed;

public abstract class IdentifiedComponent implements Identifiable {

   public final int id;

   @Override
   public final int getId() {
      return this.id;
   }

   public IdentifiedComponent(int id, IdentifiedComponent.Listener listener, ComponentOptions options, ConstructorMarker marker) {
      this.id = id;
   }

   @Flagged
   public IdentifiedComponent(int id, IdentifiedComponent.Listener listener, ConstructorMarker marker) {
      this(id, listener, new ComponentOptions(), null);
   }

   public interface Listener {

   }
}
