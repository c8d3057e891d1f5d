/*
 * Creates ObserveSectionChatsUseCase for Toothpick by resolving its six dependencies from one
 * scope and passing them to the constructor. It reports no scope, singleton or releasable
 * annotation, so every call builds a new instance.
 */
package io.ralravio.core.domain.sections;

import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.domain.chats.GetChatsListFlowUseCase;
import io.ralravio.core.domain.roster.GetRosterFlowUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.SessionPreferences;

public final class ObserveSectionChatsUseCase__Factory implements Factory<ObserveSectionChatsUseCase> {
  @Override
  public ObserveSectionChatsUseCase createInstance(Scope scope) {
    // Every dependency is read from this same scope, which getTargetScope returns unchanged from
    // the caller.
    Scope targetScope = getTargetScope(scope);
    GetChatsListFlowUseCase chatsListFlowUseCase = targetScope.getInstance(GetChatsListFlowUseCase.class);
    GetRosterFlowUseCase rosterFlowUseCase = targetScope.getInstance(GetRosterFlowUseCase.class);
    GetChatSectionsUseCase chatSectionsUseCase = targetScope.getInstance(GetChatSectionsUseCase.class);
    UsersRepository usersRepository = targetScope.getInstance(UsersRepository.class);
    SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
    // Argument order must stay in step with the constructor; each parameter has a distinct type,
    // so a swap would not compile.
    return new ObserveSectionChatsUseCase(chatsListFlowUseCase, rosterFlowUseCase, chatSectionsUseCase, usersRepository, sessionPreferences, dispatcherProvider);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
