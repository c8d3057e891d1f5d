/*
 * Keeps a Boolean flag and two ints in Compose snapshot state, so composables that read them
 * recompose when they change. isSet and setSet unbox and box the flag. Because of structural
 * equality, writing a value equal to the current one does not count as a change.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class FlagState {
    public final MutableState flag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState count = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState total = SnapshotIntStateKt.mutableIntStateOf(0);

    public final boolean isSet() {
        return ((Boolean) this.flag.getValue()).booleanValue();
    }

    public final void setSet(boolean z) {
        Boolean value = Boolean.valueOf(z);
        this.flag.setValue(value);
    }
}
