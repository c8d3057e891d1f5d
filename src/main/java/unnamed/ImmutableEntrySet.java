/*
 * Immutable set of map entries backed by a CompactMap: membership is answered by looking the key
 * up in the map, while iteration and array copying go through an entry list view built on first
 * use.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEntrySet extends ImmutableSetBase {
  public final transient CompactMap map;
  public final transient Object[] entries;
  public final transient int size;

  public ImmutableEntrySet(CompactMap map, Object[] entries) {
    super(1);
    this.map = map;
    this.entries = entries;
    this.size = 1;
  }

  @Override
  public final int copyIntoArray(Object[] dest) {
    // copyIntoArray and iterator share one EntrySetList, cached in the inherited entryList field
    // after the first call.
    ImmutableListBase list = this.entryList;
    if (list == null) {
      list = new EntrySetList(this);
      this.entryList = list;
    }
    return list.copyIntoArray(dest);
  }

  @Override
  public final boolean contains(@CheckForNull Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) object;
      Object key = entry.getKey();
      Object value = entry.getValue();
      // An entry with a null value is never contained; otherwise its value must equal the map's
      // value for its key.
      if (value != null && value.equals(this.map.get(key))) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final Iterator iterator() {
    ImmutableListBase list = this.entryList;
    if (list == null) {
      list = new EntrySetList(this);
      this.entryList = list;
    }
    return list.listIterator(0);
  }

  @Override
  public final int size() {
    return this.size;
  }
}
