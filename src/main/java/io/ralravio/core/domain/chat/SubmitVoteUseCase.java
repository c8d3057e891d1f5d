/*
 * Holds a VoteRepository and a SessionPreferences named voteSender. The injected constructor sets
 * both once as public final fields.
 */
package io.ralravio.core.domain.chat;

import javax.inject.Inject;

import unnamed.SessionPreferences;
import unnamed.VoteRepository;

public final class SubmitVoteUseCase {
    public final VoteRepository voteRepository;
    public final SessionPreferences voteSender;

    @Inject
    public SubmitVoteUseCase(VoteRepository voteRepository, SessionPreferences voteSender) {
        this.voteRepository = voteRepository;
        this.voteSender = voteSender;
    }
}
