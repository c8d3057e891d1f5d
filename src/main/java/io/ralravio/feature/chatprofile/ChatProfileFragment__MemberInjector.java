/*
 * Field injector for ChatProfileFragment: it sets the fragment's getImageUrlUseCase field with the
 * instance resolved from the given scope.
 */
package io.ralravio.feature.chatprofile;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatProfileFragment__MemberInjector implements MemberInjector<ChatProfileFragment> {
  @Override
  public void inject(ChatProfileFragment target, Scope scope) {
    target.getImageUrlUseCase = scope.getInstance(GetImageUrlUseCase.class);
  }
}
