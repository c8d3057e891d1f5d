package unnamed;

import java.util.List;

/**
 * The pushes received, kept for the diagnostics dump.
 */
public interface PushDumpRepository {
    List<PushDumpEntry> getPushDump();

    void insertPush(PushDumpEntry entry);
}
