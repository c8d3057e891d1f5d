/*
 * Toothpick factory that builds a ChatProfileViewModel by constructor injection. createInstance
 * resolves nineteen dependencies from the caller's scope: state and screen holders, the screen
 * arguments, the navigator, and use cases for chat data, members, admin rights, favorites, calls
 * and read state. It then passes them positionally to the constructor. Every annotation flag
 * returns false and getTargetScope returns its argument, so Toothpick gives no caching or scoping
 * and builds a new view model on each request.
 */
package io.ralravio.feature.chatprofile;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.call.AnswerCallUseCase;
import io.ralravio.core.domain.chat.GetChatLocalUseCase;
import io.ralravio.core.domain.chat.ObserveChatChangesUseCase;
import io.ralravio.core.domain.chats.AddToFavoritesUseCase;
import io.ralravio.core.domain.chats.HideChatUseCase;
import io.ralravio.core.domain.chats.LeaveChatUseCase;
import io.ralravio.core.domain.chats.MarkReadAllUseCase;
import io.ralravio.core.domain.chats.RemoveFromFavoritesUseCase;
import io.ralravio.core.domain.member.GetChatMembersUseCase;
import io.ralravio.core.domain.member.RemoveChatAdminUseCase;
import io.ralravio.core.domain.member.RemoveUserFromChatUseCase;
import io.ralravio.core.domain.member.SearchChatMembersUseCase;
import io.ralravio.core.domain.member.SetChatAdminUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ChatProfileArgs;
import unnamed.ScreenContext;
import unnamed.StateHolder;

/**
 * Factory for creating {@link io.ralravio.feature.chatprofile.ChatProfileViewModel}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatProfileViewModel__Factory implements Factory<ChatProfileViewModel> {

  @Override
  public ChatProfileViewModel createInstance(Scope scope) {
    // Dependencies are looked up in this scope, which is the caller's scope unchanged.
    Scope currentScope = getTargetScope(scope);
    // Lookups are numbered arg0 to arg18 in constructor order. A new or reordered constructor
    // parameter needs the same change here, or arguments of matching types end up in the wrong
    // slots.
    StateHolder arg0 = currentScope.getInstance(StateHolder.class);
    ScreenContext arg1 = currentScope.getInstance(ScreenContext.class);
    ChatProfileArgs arg2 = currentScope.getInstance(ChatProfileArgs.class);
    // ChatProfileNavigator is resolved from the same scope. Its own factory needs FlowRouter and
    // ChatProfileArgs, so this scope must be able to supply those as well.
    ChatProfileNavigator arg3 = currentScope.getInstance(ChatProfileNavigator.class);
    GetChatLocalUseCase arg4 = currentScope.getInstance(GetChatLocalUseCase.class);
    ObserveChatChangesUseCase arg5 = currentScope.getInstance(ObserveChatChangesUseCase.class);
    GetChatMembersUseCase arg6 = currentScope.getInstance(GetChatMembersUseCase.class);
    SearchChatMembersUseCase arg7 = currentScope.getInstance(SearchChatMembersUseCase.class);
    SetChatAdminUseCase arg8 = currentScope.getInstance(SetChatAdminUseCase.class);
    RemoveChatAdminUseCase arg9 = currentScope.getInstance(RemoveChatAdminUseCase.class);
    RemoveUserFromChatUseCase arg10 = currentScope.getInstance(RemoveUserFromChatUseCase.class);
    GetImageUrlUseCase arg11 = currentScope.getInstance(GetImageUrlUseCase.class);
    GetCurrentUserIdUseCase arg12 = currentScope.getInstance(GetCurrentUserIdUseCase.class);
    AnswerCallUseCase arg13 = currentScope.getInstance(AnswerCallUseCase.class);
    AddToFavoritesUseCase arg14 = currentScope.getInstance(AddToFavoritesUseCase.class);
    RemoveFromFavoritesUseCase arg15 = currentScope.getInstance(RemoveFromFavoritesUseCase.class);
    HideChatUseCase arg16 = currentScope.getInstance(HideChatUseCase.class);
    LeaveChatUseCase arg17 = currentScope.getInstance(LeaveChatUseCase.class);
    MarkReadAllUseCase arg18 = currentScope.getInstance(MarkReadAllUseCase.class);
    // The nineteen arguments are passed purely by position, so their order here defines which
    // object each constructor parameter receives.
    return new ChatProfileViewModel(
        arg0,
        arg1,
        arg2,
        arg3,
        arg4,
        arg5,
        arg6,
        arg7,
        arg8,
        arg9,
        arg10,
        arg11,
        arg12,
        arg13,
        arg14,
        arg15,
        arg16,
        arg17,
        arg18
    );
  }

  // These four flags are false, so the view model is neither a singleton nor releasable.
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  // Returning the given scope means the view model is built in whichever scope requests it, not in
  // one named by an annotation.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
