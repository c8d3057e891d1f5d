/*
 * Pairs an int index with a String-producing label function; the constructor rejects a null label
 * through getClass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringKeyHolder {
    public final int index;

    public final Function0<String> label;

    public StringKeyHolder(int index, Function0<String> label) {
        label.getClass();
        this.index = index;
        this.label = label;
    }
}
