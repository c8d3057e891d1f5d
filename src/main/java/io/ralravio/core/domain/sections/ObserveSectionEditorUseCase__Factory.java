/*
 * Creates ObserveSectionEditorUseCase for Toothpick from an EditRepository taken from the given
 * scope. It reports no scope, singleton or releasable annotation, so the factory caches nothing.
 */
package io.ralravio.core.domain.sections;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EditRepository;

public final class ObserveSectionEditorUseCase__Factory implements Factory<ObserveSectionEditorUseCase> {
  @Override
  public ObserveSectionEditorUseCase createInstance(Scope scope) {
    // The repository comes from the scope passed in, because getTargetScope returns it unchanged.
    EditRepository editorRepository = getTargetScope(scope).getInstance(EditRepository.class);
    return new ObserveSectionEditorUseCase(editorRepository);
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
