package unnamed;

import io.reactivex.Flowable;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * The stored mentions summary.
 */
public interface MentionsDao {
    Flowable<List<MentionsSummaryEntity>> getMentionsSummaryFlowable();

    Flow<List<MentionsSummaryEntity>> getMentionsSummaryFlow();

    void saveMentionsSummary(List<MentionsSummaryEntity> summaryList);
}
