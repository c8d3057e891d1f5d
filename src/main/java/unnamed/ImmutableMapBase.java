package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * A read-only Map whose shared methods assume the concrete class is ArrayImmutableMap. Keys start
 * at offset 0 and values at offset 1 of keysAndValues.
 */
public abstract class ImmutableMapBase implements Map, Serializable {
   /**
    * Views are built on first use and then cached. They are transient, so they are not serialized
    * and get rebuilt after reading back.
    */
   @CheckForNull
   public transient EntrySetView entrySetView;
   @CheckForNull
   public transient KeySetView keySetView;
   @CheckForNull
   public transient ArrayStrideList valuesView;

   /**
    * Every mutator throws UnsupportedOperationException.
    */
   @Deprecated
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   /**
    * Treats a null from get as absent, so this holds only while no value is null.
    */
   public final boolean containsKey(@CheckForNull Object key) {
      return this.get(key) != null;
   }

   public final boolean containsValue(@CheckForNull Object value) {
      ArrayStrideList vs = this.valuesView;
      if (vs == null) {
         ArrayImmutableMap map = (ArrayImmutableMap)this;
         vs = this.valuesView = new ArrayStrideList(map.keysAndValues, 1, map.entryCount);
      }

      return vs.contains(value);
   }

   public final Set entrySet() {
      EntrySetView esv = this.entrySetView;
      if (esv == null) {
         ArrayImmutableMap map = (ArrayImmutableMap)this;
         return this.entrySetView = new EntrySetView(map, map.keysAndValues, map.entryCount);
      } else {
         return esv;
      }
   }

   /**
    * Compares entry sets, so this map equals any Map with the same mappings, whatever its class.
    */
   public final boolean equals(@CheckForNull Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof Map)) {
         return false;
      } else {
         Map that = (Map)object;
         return this.entrySet().equals(that.entrySet());
      }
   }

   @CheckForNull
   public final Object getOrDefault(@CheckForNull Object key, @CheckForNull Object defaultValue) {
      Object result = this.get(key);
      return result != null ? result : defaultValue;
   }

   @CheckForNull
   public abstract Object get(@CheckForNull Object key);

   /**
    * The sum of entry hashes, as the Map contract requires, so equal maps of other classes hash
    * alike.
    */
   public final int hashCode() {
      Set esv = this.entrySetView;
      if (esv == null) {
         ArrayImmutableMap map = (ArrayImmutableMap)this;
         esv = this.entrySetView = new EntrySetView(map, map.keysAndValues, map.entryCount);
      }

      int hash = 0;
      for (Object entry : esv) {
         hash += entry != null ? entry.hashCode() : 0;
      }
      return hash;
   }

   public final boolean isEmpty() {
      return ((ArrayImmutableMap)this).size() == 0;
   }

   public final Set keySet() {
      KeySetView ksv = this.keySetView;
      if (ksv == null) {
         ArrayImmutableMap map = (ArrayImmutableMap)this;
         ArrayStrideList keys = new ArrayStrideList(map.keysAndValues, 0, map.entryCount);
         return this.keySetView = new KeySetView(map, keys);
      } else {
         return ksv;
      }
   }

   @Deprecated
   @CheckForNull
   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public final void putAll(Map map) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   @CheckForNull
   public final Object remove(@CheckForNull Object o) {
      throw new UnsupportedOperationException();
   }

   public final String toString() {
      int size = ((ArrayImmutableMap)this).entryCount;
      if (size >= 0) {
         // Reserves eight chars per entry, computed in long so it cannot overflow, and capped at
         // 2^30. For example, 3 entries start at 24.
         int initialCapacity = (int)Math.min(size * 8L, 1073741824L);
         StringBuilder result = new StringBuilder(initialCapacity);
         result.append('{');

         boolean first = true;
         for(Map.Entry entry : (Iterable<Map.Entry>) entrySet()) {
            if (!first) {
               result.append(", ");
            }

            result.append(entry.getKey()).append('=').append(entry.getValue());
            first = false;
         }

         return result.append('}').toString();
      }
      Intrinsics.throwIllegalArgument(("size cannot be negative but was: " + size));
      return null;
   }

   public final Collection values() {
      ArrayStrideList vs = this.valuesView;
      if (vs == null) {
         ArrayImmutableMap map = (ArrayImmutableMap)this;
         return this.valuesView = new ArrayStrideList(map.keysAndValues, 1, map.entryCount);
      } else {
         return vs;
      }
   }
}
