package unnamed;

import java.util.List;

/**
 * Appends pushes to a dump and reads the stored list back.
 */
public interface PushDumpStore {
    void insertPushToDump(jl8 push);

    List<jl8> getPushDump();
}
