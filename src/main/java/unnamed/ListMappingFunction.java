/*
 * Adapts one of two ListOwner operations to a Kotlin one-argument function: invoke casts its
 * argument to a DatabaseConnection and applies the stored list to the stored owner through it.
 * functionId 0 selects updateEntries and any other id selects insertEntries, whose result is
 * returned unchanged.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListMappingFunction implements Function1 {
   public final int functionId;
   public final ListOwner owner;
   public final List list;

   public ListMappingFunction(ListOwner owner, List list, int functionId) {
      this.functionId = functionId;
      this.owner = owner;
      this.list = list;
   }

   @Override
   public final Object invoke(Object p0) {
      int functionId = this.functionId;
      List list = this.list;
      ListOwner owner = this.owner;
      DatabaseConnection connection = (DatabaseConnection)p0;
      switch (functionId) {
         case 0:
            return ListOwner.updateEntries(owner, list, connection);
         default:
            return ListOwner.insertEntries(owner, list, connection);
      }
   }
}
