/*
 * Orders posts by postNo in descending order, so post 5 sorts before post 3.
 */
package unnamed;

import java.util.Comparator;

public final class PostNoComparator<T> implements Comparator {

  public PostNoComparator() {
  }

  @Override
  public final int compare(Object first, Object second) {
    return Integer.valueOf(((Post) second).getPostNo()).compareTo(((Post) first).getPostNo());
  }
}
