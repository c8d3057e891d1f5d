/*
 * Holds the shared ValueStore singleton. Loading the class builds a version-1 value with
 * ProtoBuilder and passes it, keyed by ProtoMarker, into a single-entry map that is then frozen.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder3 implements ValueStore {

   public static final ProtoEncoder3 INSTANCE = new ProtoEncoder3();

   static {
      ProtoBuilder builder = new ProtoBuilder();
      builder.version = 1;
      ProtoUtils.freezeMap(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder.build()));
   }

   @Override
   public final void encode(Object object, Object output) throws IOException {
      ProtoValue value = (ProtoValue) object;
      throw null;
   }
}
