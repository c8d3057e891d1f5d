/*
 * Stores the ChatsRepository passed to its @Inject constructor in a public final field and
 * declares no methods.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;

import javax.inject.Inject;

public final class RemoveFromFavoritesUseCase {
  public final ChatsRepository chatsRepository;

  @Inject
  public RemoveFromFavoritesUseCase(ChatsRepository chatsRepository) {
    this.chatsRepository = chatsRepository;
  }
}
