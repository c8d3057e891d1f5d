/*
 * Exposes the stored mentions summary in two stream forms, an RxJava Flowable and a coroutine
 * Flow, both taken from the same mentions DAO. The same DAO also writes a new summary list.
 */
package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import java.util.List;

import javax.inject.Inject;

import unnamed.MentionsDao;
import unnamed.MentionsSummaryEntity;
import kotlinx.coroutines.flow.Flow;
import io.reactivex.Flowable;

public final class MentionsLocalRepositoryImpl implements MentionsDao {

    private final AppDatabase database;

    @Inject
    public MentionsLocalRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Flowable<List<MentionsSummaryEntity>> getMentionsSummaryFlowable() {
        return database.mentionsDao().getMentionsSummaryFlowable();
    }

    @Override
    public Flow<List<MentionsSummaryEntity>> getMentionsSummaryFlow() {
        return database.mentionsDao().getMentionsSummaryFlow();
    }

    @Override
    public void saveMentionsSummary(List<MentionsSummaryEntity> summaryList) {
        // The whole list goes to the DAO's setMentionsSummary in one call; the DAO decides whether
        // stored rows are replaced or merged.
        database.mentionsDao().setMentionsSummary(summaryList);
    }
}
