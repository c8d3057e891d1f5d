/*
 * Supplies a list's observable state, title, item count and view types; initial position defaults
 * to -1.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public interface ListItemSource {
    default int getInitialPosition() {
        return -1;
    }

    LiveData<ListItemUiState> getState();

    String getTitle();

    int getItemCount();

    int getItemViewType(int position);
}
