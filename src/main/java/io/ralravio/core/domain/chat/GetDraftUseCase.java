package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import javax.inject.Inject;
import kotlinx.coroutines.flow.Flow;
import unnamed.ChatDraftFlow;
import unnamed.DraftPost;

/**
 * Takes one PostsRepositoryV2 at injection and keeps it in a public final field.
 */
public final class GetDraftUseCase {

  public final PostsRepositoryV2 postsRepository;

  @Inject
  public GetDraftUseCase(PostsRepositoryV2 postsRepository) {
    this.postsRepository = postsRepository;
  }

  /** This chat's draft each time the stored drafts change; null while it has none. */
  public Flow<DraftPost> getDraftFlow(int chatId) {
    return new ChatDraftFlow(postsRepository.getPostsDao().getDraftPostsFlow(), chatId);
  }
}
