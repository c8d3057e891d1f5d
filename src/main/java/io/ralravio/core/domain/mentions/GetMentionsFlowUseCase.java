/*
 * Turns the mentions DAO's stream of summary entities into a stream of domain MentionsSummary
 * lists, using the mapper that the same repository provides.
 */
package io.ralravio.core.domain.mentions;

import io.ralravio.core.data.mappers.MentionsSummaryMapper;
import io.ralravio.core.data.mentions.MentionsRepository;

import java.util.List;

import javax.inject.Inject;

import unnamed.MentionsSummaryFlow;
import unnamed.MentionsSummary;
import unnamed.MentionsSummaryEntity;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Возвращает поток с данными об упоминаниях
 */
public final class GetMentionsFlowUseCase {
    public final MentionsRepository mentionsRepository;

    @Inject
    public GetMentionsFlowUseCase(MentionsRepository mentionsRepository) {
        this.mentionsRepository = mentionsRepository;
    }

    /**
     * distinctUntilChanged drops any mapped list equal to the previous one, so collectors are not
     * notified again when the DAO re-emits the same data.
     */
    public final Flow<List<MentionsSummary>> observeMentions() {
        MentionsRepository repository = this.mentionsRepository;
        Flow<List<MentionsSummaryEntity>> mentionsSummaryFlow = repository.getDao().getMentionsSummaryFlow();
        // The DAO flow and the mapper are both fetched once, at the moment observeMentions runs.
        MentionsSummaryMapper mapper = repository.getSummaryMapper();
        // Maps each emitted summary list with the repository's mapper
        return FlowKt.distinctUntilChanged((Flow) new MentionsSummaryFlow(mentionsSummaryFlow, mapper));
    }
}
