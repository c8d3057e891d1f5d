/*
 * Gives the stored reminders summary as either an RxJava Flowable or a coroutine Flow, and saves a
 * replacement summary.
 */
package unnamed;

import io.reactivex.Flowable;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * The stored reminders summary.
 */
public interface ReminderStorage {
    Flowable<List<RemindersSummaryEntity>> getRemindersSummaryFlowable();

    Flow<List<RemindersSummaryEntity>> getRemindersSummaryFlow();

    void saveRemindersSummary(RemindersSummaryEntity entity);
}
