/*
 * Represents a JSON array as a growable list of elements. It supports deep copying, equality and
 * hashing by contents, and iteration. The scalar getters work only on an array of exactly one
 * element, which they unwrap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
  /**
   * Public and mutable, so code elsewhere can change the contents without going through add.
   */
  public final ArrayList<JsonElement> items;

  public JsonArray() {
    this.items = new ArrayList<>();
  }

  public JsonArray(int i) {
    this.items = new ArrayList<>(i);
  }

  public final void add(JsonElement jsonPrimitive) {
    // A null element is stored as JsonNull.INSTANCE, so entries added through add are never null.
    if (jsonPrimitive == null) {
      jsonPrimitive = JsonNull.INSTANCE;
    }
    this.items.add(jsonPrimitive);
  }

  @Override
  public final JsonElement deepCopy() {
    // A non-empty array is copied element by element with each child deep-copied, and the new list
    // is presized to the same count. An empty array just yields a new empty array.
    if (!this.items.isEmpty()) {
      JsonArray jsonArray = new JsonArray(this.items.size());
      Iterator<JsonElement> it = this.items.iterator();
      while (it.hasNext()) {
        jsonArray.add(it.next().deepCopy());
      }
      return jsonArray;
    }
    return new JsonArray();
  }

  @Override
  public final boolean equals(Object obj) {
    return obj == this || ((obj instanceof JsonArray) && ((JsonArray) obj).items.equals(this.items));
  }

  @Override
  public final boolean getAsBoolean() {
    return getSingleElement().getAsBoolean();
  }

  @Override
  public final int getAsInt() {
    return getSingleElement().getAsInt();
  }

  @Override
  public final long getAsLong() {
    return getSingleElement().getAsLong();
  }

  @Override
  public final String getAsString() {
    return getSingleElement().getAsString();
  }

  /**
   * Backs every getAs method. An array of size 0 or 2, for example, throws IllegalStateException
   * with a message such as "Array must have size 1, but has size 0". The return after the throw is
   * never reached.
   */
  public final JsonElement getSingleElement() {
    int size = this.items.size();
    if (size == 1) {
      return this.items.get(0);
    }
    Intrinsics.throwIllegalState(("Array must have size 1, but has size " + size));
    return null;
  }

  @Override
  public final int hashCode() {
    return this.items.hashCode();
  }

  @Override
  public final Iterator<JsonElement> iterator() {
    return this.items.iterator();
  }
}
