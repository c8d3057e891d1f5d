/*
 * Contract for a holder that exports its state as a Parcelable and restores itself from one.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableStateHolder {
    void restoreState(Parcelable savedState);

    Parcelable saveState();
}
