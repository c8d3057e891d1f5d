/*
 * Looks up unfinished work ids in a WorkDatabase and passes each one to nrd.j with the
 * WorkManagerImpl. workSpecId is matched as a name when kind is 0 and as a tag otherwise.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

public final class WorkDatabaseTask implements Runnable {
    public final int kind;
    public final WorkDatabase database;
    /**
     * Holds a work name or a tag depending on kind.
     */
    public final String workSpecId;
    public final WorkManagerImpl consumer;


    public WorkDatabaseTask(WorkDatabase database, String workSpecId, WorkManagerImpl consumer, int kind) {
        this.kind = kind;
        this.database = database;
        this.workSpecId = workSpecId;
        this.consumer = consumer;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                for (String next : database.workSpecDao().getUnfinishedWorkWithName(workSpecId)) {
                    nrd.j(consumer, next);
                }
                break;
            }
            // Every kind other than 0 takes the tag query.
            default:
                for (String next : database.workSpecDao().getUnfinishedWorkWithTag(workSpecId)) {
                    nrd.j(consumer, next);
                }
        }
    }
}
