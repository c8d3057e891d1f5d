package unnamed;

public final class FloatPropertyUpdater implements hd4 {
   public final int kind;
   public final FractionProviders source;

   public FloatPropertyUpdater(FractionProviders source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      FractionProviders source = this.source;
      FloatTarget target = (FloatTarget)value;
      switch (kind) {
         case 0:
            target.setValue(((Number)source.second.invoke()).floatValue());
            return zfb.a;
         case 1:
            target.setValue(1.0F - ((Number)source.first.invoke()).floatValue());
            return zfb.a;
         case 2:
         default:
            target.setValue(((Number)source.second.invoke()).floatValue());
            return zfb.a;
      }
   }
}
