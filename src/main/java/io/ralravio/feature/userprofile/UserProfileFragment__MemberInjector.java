/*
 * Fills the fragment's getImageUrlUseCase field with the GetImageUrlUseCase resolved from the
 * given scope; the fragment factory calls this right after construction.
 */
package io.ralravio.feature.userprofile;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserProfileFragment__MemberInjector implements MemberInjector<UserProfileFragment> {
  @Override
  public void inject(UserProfileFragment target, Scope scope) {
    target.getImageUrlUseCase = scope.getInstance(GetImageUrlUseCase.class);
  }
}
