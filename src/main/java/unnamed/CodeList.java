/*
 * Exposes one shared list of the integer codes 1, 2, 3 and 7.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class CodeList {
    public static final List<Integer> codes = Arrays.asList(1, 2, 3, 7);
}
