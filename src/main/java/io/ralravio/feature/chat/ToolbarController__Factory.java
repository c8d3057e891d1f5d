/*
 * Builds a ToolbarController for Toothpick by fetching its ten dependencies from the given scope
 * and passing them to the constructor in parameter order. As in the PostsWindow factory,
 * getTargetScope returns the scope unchanged and every annotation flag is false, so each request
 * builds a new controller in the requesting scope. ChatArgs, GetCurrentUserIdUseCase and
 * ObserveBranchesUseCase are requested by both factories, so both objects resolve them against the
 * bindings of the scope they are built in.
 */
package io.ralravio.feature.chat;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.chat.GetChatLocalUseCase;
import io.ralravio.core.domain.chat.GetPinnedPostUseCase;
import io.ralravio.core.domain.chat.ObserveBranchesUseCase;
import io.ralravio.core.domain.chat.ObserveConnectionUseCase;
import io.ralravio.core.domain.chat.ObservePmReadByOtherUseCase;
import io.ralravio.core.domain.chat.ObservePresenceUseCase;
import io.ralravio.core.domain.typing.ChatTypingTracker;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ToolbarController__Factory implements Factory<ToolbarController> {
  @Override
  public ToolbarController createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A missing binding for any of these types makes getInstance throw, and the controller is not
    // created.
    ChatArgs chatArgs = targetScope.getInstance(ChatArgs.class);
    GetChatLocalUseCase getChatLocalUseCase = targetScope.getInstance(GetChatLocalUseCase.class);
    GetPinnedPostUseCase getPinnedPostUseCase = targetScope.getInstance(GetPinnedPostUseCase.class);
    GetImageUrlUseCase getImageUrlUseCase = targetScope.getInstance(GetImageUrlUseCase.class);
    GetCurrentUserIdUseCase getCurrentUserIdUseCase = targetScope.getInstance(GetCurrentUserIdUseCase.class);
    ChatTypingTracker chatTypingTracker = targetScope.getInstance(ChatTypingTracker.class);
    ObserveConnectionUseCase observeConnectionUseCase = targetScope.getInstance(ObserveConnectionUseCase.class);
    ObservePresenceUseCase observePresenceUseCase = targetScope.getInstance(ObservePresenceUseCase.class);
    ObservePmReadByOtherUseCase observePmReadByOtherUseCase = targetScope.getInstance(ObservePmReadByOtherUseCase.class);
    ObserveBranchesUseCase observeBranchesUseCase = targetScope.getInstance(ObserveBranchesUseCase.class);
    // The ten argument types are all distinct, so a wrong order fails to compile.
    return new ToolbarController(chatArgs, getChatLocalUseCase, getPinnedPostUseCase, getImageUrlUseCase, getCurrentUserIdUseCase, chatTypingTracker, observeConnectionUseCase, observePresenceUseCase, observePmReadByOtherUseCase, observeBranchesUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning scope itself keeps every lookup in the caller's scope and its parents.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
