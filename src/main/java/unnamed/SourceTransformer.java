/*
 * NodeTransformer that pairs each input with the stored source, input first. source is public and
 * mutable, so reassigning it changes what later transform calls pair with.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SourceTransformer extends NodeTransformer {
   public SourceState source;

   public SourceTransformer(SourceState source) {
      this.source = source;
   }

   @Override
   public final SourcePair transform(SourceState input) {
      SourceState source = this.source;
      DefaultConstructorMarker marker = SourceDefaults.DEFAULT;
      return new SourcePair(input, source);
   }
}
