/*
 * Multimap that keeps each key's values in an ArrayList stored in a supplied hash map. put creates
 * a list with room for three values on a key's first value, appends after that, and returns
 * whether the collection accepted the value.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapBasedMultimap extends MultimapBase implements Serializable {

  public final transient CompactHashMap backingMap;

  public MapBasedMultimap(CompactHashMap backingMap) {
    super(0);
    // The map passed in must be empty; a non-empty map fails with IllegalStateException.
    if (!backingMap.isEmpty()) {
      Intrinsics.throwIllegalState();
      throw null;
    }
    this.backingMap = backingMap;
  }

  @Override
  public final boolean put(Object key, Long value) {
    Collection collection = (Collection) backingMap.get(key);
    if (collection == null) {
      collection = new ArrayList<>(3);
      if (collection.add(value)) {
        backingMap.put(key, collection);
        return true;
      } else {
        kotlin.jvm.internal.Intrinsics.throwAssert("New Collection violated the Collection spec");
        return false;
      }
    } else if (collection.add(value)) {
      return true;
    } else {
      return false;
    }
  }
}
