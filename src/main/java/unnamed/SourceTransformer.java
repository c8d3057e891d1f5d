package unnamed;

public final class SourceTransformer extends NodeTransformer {
   public SourceState source;

   public SourceTransformer(SourceState source) {
      this.source = source;
   }

   @Override
   public final SourcePair transform(SourceState input) {
      SourceState source = this.source;
      DefaultMarker marker = SourceDefaults.DEFAULT;
      return new SourcePair(input, source);
   }
}
