/*
 * Turns stored mention-summary rows into MentionsSummary objects, one for one and in input order.
 * Each result is written into a new ArrayList presized to the input.
 */
package io.ralravio.core.data.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.MentionsSummary;
import unnamed.MentionsSummaryEntity;
import kotlin.collections.CollectionsKt;

public final class MentionsSummaryMapper {
    @Inject
    public MentionsSummaryMapper() {
    }

    public static ArrayList toDomainList(List mentionsSummaryEntities) {
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(mentionsSummaryEntities, 10));
        for (Object item : mentionsSummaryEntities) {
            MentionsSummaryEntity mentionsSummaryEntity = (MentionsSummaryEntity) item;
            int threadId = mentionsSummaryEntity.getThread_id();
            int newCount = mentionsSummaryEntity.getNew_count();
            // The constructor takes the new count first and the thread id second, the reverse of
            // the order in which they are read.
            result.add(new MentionsSummary(newCount, threadId));
        }
        return result;
    }
}
