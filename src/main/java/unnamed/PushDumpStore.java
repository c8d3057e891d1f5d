/*
 * Storage contract for push dump entries: insert one entry, or read the stored entries back as a
 * list.
 */
package unnamed;

import java.util.List;

public interface PushDumpStore {
    void insertPushToDump(PushDumpEntity push);

    List<PushDumpEntity> getPushDump();
}
