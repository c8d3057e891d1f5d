/*
 * Toothpick factory that builds ChatSearchViewModel by resolving each of its eleven constructor
 * dependencies from the scope passed to createInstance. getTargetScope hands back that same scope,
 * and every annotation query answers false, so the injector gets no scope, singleton or releasable
 * rule for this class.
 */
package io.ralravio.feature.search;

import io.ralravio.core.domain.mentions.GetMentionsFlowUseCase;
import io.ralravio.core.domain.search.FilterLocalChatsUseCase;
import io.ralravio.core.domain.search.FindLocalPmChatUseCase;
import io.ralravio.core.domain.search.ObserveAvailableTagsUseCase;
import io.ralravio.core.domain.search.SearchEverythingUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.feature.search.mapper.ChatRowMapper;
import io.ralravio.feature.search.mapper.GroupRowMapper;
import io.ralravio.feature.search.mapper.UserRowMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class ChatSearchViewModel__Factory implements Factory<ChatSearchViewModel> {
  @Override
  public ChatSearchViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments must stay in the constructor's parameter order; StateHolder and ScreenContext are
    // looked up by raw class, so whichever binding the scope holds for them is used.
    return new ChatSearchViewModel(targetScope.getInstance(StateHolder.class), targetScope.getInstance(ScreenContext.class), targetScope.getInstance(FlowRouter.class), targetScope.getInstance(SearchEverythingUseCase.class), targetScope.getInstance(ObserveAvailableTagsUseCase.class), targetScope.getInstance(FindLocalPmChatUseCase.class), targetScope.getInstance(GetMentionsFlowUseCase.class), targetScope.getInstance(FilterLocalChatsUseCase.class), targetScope.getInstance(ChatRowMapper.class), targetScope.getInstance(UserRowMapper.class), targetScope.getInstance(GroupRowMapper.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution happens in whatever scope asked for the view model, rather than in a dedicated
    // one.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Each createInstance call constructs a new view model, and these false answers give the
    // injector no instruction to keep, share or release it.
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
