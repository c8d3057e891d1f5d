package unnamed;

import io.reactivex.Flowable;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the reminders_summary table, which holds one summary.
 */
public interface RemindersDao {
    Flowable<List<RemindersSummaryEntity>> getRemindersSummaryFlowable();

    Flow<List<RemindersSummaryEntity>> getRemindersSummaryFlow();

    /**
     * Replaces the stored summary with this one.
     */
    void setRemindersSummary(RemindersSummaryEntity summary);
}
