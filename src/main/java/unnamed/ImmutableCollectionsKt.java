/*
 * Converts arrays, iterables and maps into the project's immutable list, set and map types,
 * reusing the input instead of copying when it already is one of those types. Each conversion
 * tries the cheapest route first: return the same instance, then build from a builder, then
 * bulk-add a Collection, and only then add element by element. Empty map and set requests return
 * shared EMPTY instances.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class ImmutableCollectionsKt {

   public static final <E> FrozenList<E> immutableListOf(E... elements) {
      // Elements are added to the base list from BitUtils.defaultSettings() in argument order.
      FrozenList list = BitUtils.defaultSettings();
      return list.plusAll(Arrays.asList(elements));
   }

   public static final ImmutableMapImpl emptyImmutableMap() {
      return ImmutableMapImpl.EMPTY;
   }

   public static final ImmutableSetImpl emptyImmutableSet() {
      return ImmutableSetImpl.EMPTY;
   }

   public static final <E> FrozenSet<E> immutableSetOf(E... elements) {
      ImmutableSetImpl empty = ImmutableSetImpl.EMPTY;
      return empty.fromCollection(Arrays.asList(elements));
   }

   /**
    * A SubListable input is returned as the same object; anything else goes through
    * copyToImmutableList, so a FrozenList that is not SubListable is also returned unchanged.
    */
   public static final <T> SubListable<T> toImmutableList(Iterable<? extends T> iterable) {
      SubListable list;
      if (iterable instanceof SubListable) {
         list = (SubListable) iterable;
      } else {
         list = null;
      }

      return list == null ? copyToImmutableList(iterable) : list;
   }

   /**
    * For a FrozenList the input itself is returned; a FrozenList.Builder is built; a Collection is
    * added in one plusAll call; any other Iterable is streamed into a builder with addAll.
    */
   public static final <T> FrozenList<T> copyToImmutableList(Iterable<? extends T> iterable) {
      FrozenList list;
      if (iterable instanceof FrozenList) {
         list = (FrozenList) iterable;
      } else {
         list = null;
      }

      if (list != null) {
         return list;
      } else {
         FrozenList.Builder builder;
         if (iterable instanceof FrozenList.Builder) {
            builder = (FrozenList.Builder) iterable;
         } else {
            builder = null;
         }

         if (builder != null) {
            list = builder.build();
         } else {
            list = null;
         }

         if (list != null) {
            return list;
         } else {
            ImmutableListImpl empty = BitUtils.defaultSettings();
            if (iterable instanceof Collection) {
               return empty.plusAll((Collection) iterable);
            } else {
               ImmutableListBuilder listBuilder = empty.builder();
               CollectionsKt.addAll(listBuilder, iterable);
               return listBuilder.build();
            }
         }
      }
   }

   /**
    * Same cascade as for lists: an ImmutableMapImpl comes back as is, an ImmutableMapBuilder is
    * built, and other maps are copied.
    */
   public static final <K, V> FrozenMap<K, V> toImmutableMap(Map<K, ? extends V> map) {
      ImmutableMapImpl mapImpl;
      if (map instanceof ImmutableMapImpl) {
         mapImpl = (ImmutableMapImpl) map;
      } else {
         mapImpl = null;
      }

      if (mapImpl != null) {
         return mapImpl;
      } else {
         ImmutableMapBuilder builder;
         if (map instanceof ImmutableMapBuilder) {
            builder = (ImmutableMapBuilder) map;
         } else {
            builder = null;
         }

         FrozenMap built;
         if (builder != null) {
            built = builder.build();
         } else {
            built = null;
         }

         if (built != null) {
            return built;
         } else {
            ImmutableMapImpl empty = ImmutableMapImpl.EMPTY;
            FrozenMap result = empty;
            // An empty input returns ImmutableMapImpl.EMPTY without creating a builder; a
            // one-entry map {a=1} goes through a builder seeded with EMPTY and then putAll.
            if (!map.isEmpty()) {
               builder = new ImmutableMapBuilder(empty);
               builder.putAll(map);
               result = builder.build();
            }

            return result;
         }
      }
   }

   /**
    * An ImmutableSetImpl is returned as is and an ImmutableSetBuilder is built; a Collection goes
    * through EMPTY.fromCollection, while other iterables are added one by one to a builder seeded
    * with EMPTY.
    */
   public static final <T> FrozenSet<T> toImmutableSet(Iterable<? extends T> iterable) {
      ImmutableSetImpl set;
      if (iterable instanceof ImmutableSetImpl) {
         set = (ImmutableSetImpl) iterable;
      } else {
         set = null;
      }

      if (set != null) {
         return set;
      } else {
         ImmutableSetBuilder builder;
         if (iterable instanceof ImmutableSetBuilder) {
            builder = (ImmutableSetBuilder) iterable;
         } else {
            builder = null;
         }

         if (builder != null) {
            set = builder.build();
         } else {
            set = null;
         }

         if (set != null) {
            return set;
         } else {
            ImmutableSetImpl empty = ImmutableSetImpl.EMPTY;
            if (iterable instanceof Collection) {
               return empty.fromCollection((Collection) iterable);
            } else {
               ImmutableSetBuilder setBuilder = new ImmutableSetBuilder(empty);
               CollectionsKt.addAll(setBuilder, iterable);
               return setBuilder.build();
            }
         }
      }
   }
}
