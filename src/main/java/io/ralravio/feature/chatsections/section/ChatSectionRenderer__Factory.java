/*
 * Toothpick factory for ChatSectionRenderer. It resolves the image URL and section search use
 * cases from the given scope and calls the injected constructor. All annotation flags return
 * false, so the binding is unscoped and each request builds a new renderer.
 */
package io.ralravio.feature.chatsections.section;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.sections.SearchSectionChatsUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatSectionRenderer__Factory implements Factory<ChatSectionRenderer> {
  @Override
  public ChatSectionRenderer createInstance(Scope scope) {
    scope = getTargetScope(scope);
    GetImageUrlUseCase imageUrlUseCase = scope.getInstance(GetImageUrlUseCase.class);
    SearchSectionChatsUseCase searchSectionChats = scope.getInstance(SearchSectionChatsUseCase.class);
    return new ChatSectionRenderer(imageUrlUseCase, searchSectionChats);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
