/*
 * Stores the posts repository and the in-flight send tracker for cancelling a message that is
 * being sent; the container supplies both through the @Inject constructor.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.SendingInFlightTracker;
import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import javax.inject.Inject;

public final class CancelSendingMessageUseCase {
  public final PostsRepositoryV2 postsRepository;
  public final SendingInFlightTracker sendingInFlightTracker;

  @Inject
  public CancelSendingMessageUseCase(
      PostsRepositoryV2 postsRepository, SendingInFlightTracker sendingInFlightTracker) {
    this.postsRepository = postsRepository;
    this.sendingInFlightTracker = sendingInFlightTracker;
  }
}
