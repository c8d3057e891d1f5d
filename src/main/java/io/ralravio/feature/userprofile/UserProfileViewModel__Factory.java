/*
 * Assembles a UserProfileViewModel for Toothpick and passes it twenty-two dependencies resolved
 * from the requesting scope: a state holder, a screen context, a header, a navigator and eighteen
 * use cases. Each lookup is by class alone, with no name qualifier. The scope is used unchanged,
 * and every call builds a new view model.
 */
package io.ralravio.feature.userprofile;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.call.AnswerCallUseCase;
import io.ralravio.core.domain.chats.AddToFavoritesUseCase;
import io.ralravio.core.domain.chats.GetOrCreatePmChatUseCase;
import io.ralravio.core.domain.chats.HideChatUseCase;
import io.ralravio.core.domain.chats.MarkReadAllUseCase;
import io.ralravio.core.domain.chats.RemoveFromFavoritesUseCase;
import io.ralravio.core.domain.presence.GetPresenceFlowUseCase;
import io.ralravio.core.domain.roster.GetRosterFlowUseCase;
import io.ralravio.core.domain.search.FindLocalPmChatUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.domain.userprofile.AddContactUseCase;
import io.ralravio.core.domain.userprofile.CreateUserProfileLinkUseCase;
import io.ralravio.core.domain.userprofile.GetContactIdsUseCase;
import io.ralravio.core.domain.userprofile.GetUserOrgStatusesUseCase;
import io.ralravio.core.domain.userprofile.GetUserRichStatusUseCase;
import io.ralravio.core.domain.userprofile.GetUserUseCase;
import io.ralravio.core.domain.userprofile.RemoveContactUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.UserProfileHeader;

public final class UserProfileViewModel__Factory implements Factory<UserProfileViewModel> {
  @Override
  public UserProfileViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // StateHolder is requested as a raw class, so the scope's single StateHolder binding is used
    // whatever state type it was bound for.
    StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
    ScreenContext screenContext = targetScope.getInstance(ScreenContext.class);
    // The variable is named resources but holds the UserProfileHeader binding, and it is passed as
    // the third constructor argument.
    UserProfileHeader resources = targetScope.getInstance(UserProfileHeader.class);
    UserProfileNavigator userProfileNavigator = targetScope.getInstance(UserProfileNavigator.class);
    GetUserUseCase getUserUseCase = targetScope.getInstance(GetUserUseCase.class);
    GetUserRichStatusUseCase getUserRichStatusUseCase = targetScope.getInstance(GetUserRichStatusUseCase.class);
    GetUserOrgStatusesUseCase getUserOrgStatusesUseCase = targetScope.getInstance(GetUserOrgStatusesUseCase.class);
    GetRosterFlowUseCase getRosterFlowUseCase = targetScope.getInstance(GetRosterFlowUseCase.class);
    GetPresenceFlowUseCase getPresenceFlowUseCase =
        targetScope.getInstance(GetPresenceFlowUseCase.class);
    // Arguments are positional, so their order must follow the UserProfileViewModel constructor's
    // parameter list. The last thirteen are resolved inline rather than through locals. Java
    // evaluates arguments left to right, so lookups still happen in parameter order.
    return new UserProfileViewModel(stateHolder, screenContext, resources, userProfileNavigator, getUserUseCase, getUserRichStatusUseCase, getUserOrgStatusesUseCase, getRosterFlowUseCase, getPresenceFlowUseCase, targetScope.getInstance(GetContactIdsUseCase.class), targetScope.getInstance(AddContactUseCase.class), targetScope.getInstance(RemoveContactUseCase.class), targetScope.getInstance(CreateUserProfileLinkUseCase.class), targetScope.getInstance(FindLocalPmChatUseCase.class), targetScope.getInstance(GetOrCreatePmChatUseCase.class), targetScope.getInstance(GetImageUrlUseCase.class), targetScope.getInstance(GetCurrentUserIdUseCase.class), targetScope.getInstance(AnswerCallUseCase.class), targetScope.getInstance(AddToFavoritesUseCase.class), targetScope.getInstance(RemoveFromFavoritesUseCase.class), targetScope.getInstance(HideChatUseCase.class), targetScope.getInstance(MarkReadAllUseCase.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means every dependency, the use cases included, is looked up in
    // the scope that asked for the view model, and Toothpick walks up to parent scopes for
    // bindings that scope lacks.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All five annotation flags are false, so the factory declares no scope binding, singleton
    // caching or releasing for the view model.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
