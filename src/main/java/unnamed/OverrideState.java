/*
 * Abstract description of an override that exposes its config and an OverrideType. Each type
 * constant carries an integer code: NOT_SET is 0 and EVENT_OVERRIDE is 5.
 */
package unnamed;

import android.util.SparseArray;

public abstract class OverrideState {
    public abstract static class Builder {
    }

    public abstract OverrideConfig getConfig();
    public abstract OverrideType getOverrideType();
    public enum OverrideType {
        NOT_SET(0),
        EVENT_OVERRIDE(5);

        /**
         * Integer code used as the key in the static lookup table.
         */
        private final int value;

        static {
            // The lookup table is filled but not kept.
            SparseArray<OverrideType> valueMap = new SparseArray<>();
            for (OverrideType overrideType : values()) {
                valueMap.put(overrideType.value, overrideType);
            }
        }

        OverrideType(int i) {
            this.value = i;
        }
    }
}
