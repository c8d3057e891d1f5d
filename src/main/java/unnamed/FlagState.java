package unnamed;

/**
 * flag backs isSet and setSet; count and total both start at 0.
 */
public final class FlagState {
    public final nt6 flag = androidx.compose.runtime.d.h(Boolean.FALSE);
    public final bs6 count = androidx.compose.runtime.d.e(0);
    public final bs6 total = androidx.compose.runtime.d.e(0);

    public final boolean isSet() {
        // flag must be a u7a, or this cast fails.
        return ((Boolean) ((u7a) this.flag).getValue()).booleanValue();
    }

    public final void setSet(boolean z) {
        Boolean value = Boolean.valueOf(z);
        ((u7a) this.flag).setValue(value);
    }
}
