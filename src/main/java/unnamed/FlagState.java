package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * flag backs isSet and setSet; count and total both start at 0.
 */
public final class FlagState {
    public final nt6 flag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final bs6 count = SnapshotIntStateKt.mutableIntStateOf(0);
    public final bs6 total = SnapshotIntStateKt.mutableIntStateOf(0);

    public final boolean isSet() {
        // flag must be a u7a, or this cast fails.
        return ((Boolean) ((u7a) this.flag).getValue()).booleanValue();
    }

    public final void setSet(boolean z) {
        Boolean value = Boolean.valueOf(z);
        ((u7a) this.flag).setValue(value);
    }
}
