/*
 * Builds GetMentionCandidatesUseCase from six scope lookups: the users, groups and orgs
 * repositories, GetChatLocalUseCase, GetImageUrlUseCase and DispatcherProvider. Every annotation
 * query returns false and getTargetScope passes the given scope through, so the use case is built
 * fresh on each call from the caller's bindings.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.domain.avatar.GetImageUrlUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class GetMentionCandidatesUseCase__Factory implements Factory<GetMentionCandidatesUseCase> {
  @Override
  public GetMentionCandidatesUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    UsersRepository usersRepository = targetScope.getInstance(UsersRepository.class);
    GroupsRepository groupsRepository = targetScope.getInstance(GroupsRepository.class);
    OrgsRepository orgsRepository = targetScope.getInstance(OrgsRepository.class);
    // When the scope builds this through GetChatLocalUseCase__Factory, that factory in turn looks
    // up ChatDelegate, so this lookup also needs a ChatDelegate binding to be reachable.
    GetChatLocalUseCase getChatLocalUseCase = targetScope.getInstance(GetChatLocalUseCase.class);
    GetImageUrlUseCase getImageUrlUseCase = targetScope.getInstance(GetImageUrlUseCase.class);
    // The DispatcherProvider binding goes last, in the constructor's parameter order.
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
    // A new instance is returned each time, and the factory holds no reference to it.
    return new GetMentionCandidatesUseCase(usersRepository, groupsRepository, orgsRepository, getChatLocalUseCase, getImageUrlUseCase, dispatcherProvider);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
