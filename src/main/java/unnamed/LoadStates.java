package unnamed;

public final class LoadStates {
   public static final BracketedText NONE = new BracketedText("NONE");
   public static final BracketedText PENDING = new BracketedText("PENDING");

   // A null value is stored as a marker object.
   public static final CameraStateFlow wrap(Object value) {
      CameraStateFlow flow;
      if (value == null) {
         flow = new CameraStateFlow(NullMarker.NULL);
      } else {
         flow = new CameraStateFlow(value);
      }

      return flow;
   }
}
