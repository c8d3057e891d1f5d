package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new CreateBranchUseCase on each request, using a chats repository resolved from the
 * requesting scope. Every annotation flag returns false, so the container does not cache the
 * instance.
 */
public final class CreateBranchUseCase__Factory implements Factory<CreateBranchUseCase> {
  @Override
  public CreateBranchUseCase createInstance(Scope scope) {
    ChatsRepositoryV2 chatsRepository =
        getTargetScope(scope).getInstance(ChatsRepositoryV2.class);
    return new CreateBranchUseCase(chatsRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
