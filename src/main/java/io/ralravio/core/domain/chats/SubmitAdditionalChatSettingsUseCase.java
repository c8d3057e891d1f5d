/*
 * Stores the ChatsRepositoryV2 passed to its @Inject constructor in a public final field and
 * declares no methods of its own.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import javax.inject.Inject;

public final class SubmitAdditionalChatSettingsUseCase {
  public final ChatsRepositoryV2 chatsRepositoryV2;

  @Inject
  public SubmitAdditionalChatSettingsUseCase(ChatsRepositoryV2 chatsRepositoryV2) {
    this.chatsRepositoryV2 = chatsRepositoryV2;
  }
}
