package unnamed;

import io.reactivex.Flowable;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the mentions_summary table.
 */
public interface MentionsSummaryDao {
    Flowable<List<MentionsSummaryEntity>> getMentionsSummaryFlowable();

    Flow<List<MentionsSummaryEntity>> getMentionsSummaryFlow();

    /**
     * Replaces the whole summary with the given list.
     */
    void setMentionsSummary(List<MentionsSummaryEntity> summaryList);
}
