package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Whether messages are shown in background mode.
 */
public interface MessageDisplayRepository {
    StateFlow observeBackgroundMode();

    boolean isBackgroundMode();

    void setBackgroundMode(boolean z);
}
