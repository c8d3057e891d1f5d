/*
 * Toothpick factory that builds a new GetChatListDataUseCase on each createInstance call. It draws
 * on twelve flow and state use cases from the given scope, covering chats, organizations, drafts,
 * sending posts, mentions, reminders, roster, calls, presence, tags, sections and visits.
 * getTargetScope returns that scope unchanged.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.chats.visits.ObserveChatVisitsUseCase;
import io.ralravio.core.domain.mentions.GetMentionsFlowUseCase;
import io.ralravio.core.domain.organizations.GetOrganizationsFlowUseCase;
import io.ralravio.core.domain.posts.GetDraftPostsFlowUseCase;
import io.ralravio.core.domain.posts.GetSendingPostsUseCase;
import io.ralravio.core.domain.presence.GetPresenceFlowUseCase;
import io.ralravio.core.domain.reminders.GetRemindersFlowUseCase;
import io.ralravio.core.domain.roster.GetRosterFlowUseCase;
import io.ralravio.core.domain.sections.GetChatSectionsUseCase;
import io.ralravio.core.domain.tags.GetTagsFlowUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetChatListDataUseCase__Factory implements Factory<GetChatListDataUseCase> {
  @Override
  public GetChatListDataUseCase createInstance(Scope targetScope) {
    // Lookups use the scope returned by getTargetScope, which is the caller's scope.
    targetScope = getTargetScope(targetScope);
    // Arguments are resolved by class and passed by position, so their order has to track the
    // constructor's parameter list.
    return new GetChatListDataUseCase(
        targetScope.getInstance(GetChatsListFlowUseCase.class),
        targetScope.getInstance(GetOrganizationsFlowUseCase.class),
        targetScope.getInstance(GetDraftPostsFlowUseCase.class),
        targetScope.getInstance(GetSendingPostsUseCase.class),
        targetScope.getInstance(GetMentionsFlowUseCase.class),
        targetScope.getInstance(GetRemindersFlowUseCase.class),
        targetScope.getInstance(GetRosterFlowUseCase.class),
        targetScope.getInstance(GetCallStateUseCase.class),
        targetScope.getInstance(GetPresenceFlowUseCase.class),
        targetScope.getInstance(GetTagsFlowUseCase.class),
        targetScope.getInstance(GetChatSectionsUseCase.class),
        targetScope.getInstance(ObserveChatVisitsUseCase.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false here and in the four checks below means the factory declares no singleton,
   * releasable or scope binding.
   */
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
