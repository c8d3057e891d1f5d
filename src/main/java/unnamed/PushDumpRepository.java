package unnamed;

import java.util.List;

/**
 * The pushes received, kept for the diagnostics dump.
 */
public interface PushDumpRepository {
    List<PushDumpEntity> getPushDump();

    void insertPush(PushDumpEntity entry);
}
