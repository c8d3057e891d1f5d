/*
 * Toothpick factory for ValidateSectionTitleUseCase: createInstance resolves an EditRepository and
 * then a SectionTitleValidator from the same target scope and passes both, in that order, to the
 * constructor, producing a new object per call.
 */
package io.ralravio.core.domain.sections;

import io.ralravio.core.data.sections.edit.SectionTitleValidator;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EditRepository;

public final class ValidateSectionTitleUseCase__Factory implements Factory<ValidateSectionTitleUseCase> {
  @Override public ValidateSectionTitleUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditRepository sectionRepository = targetScope.getInstance(EditRepository.class);
    // Looked up from the same scope as the repository, so both dependencies share one resolution
    // context.
    SectionTitleValidator sectionTitleValidator = targetScope.getInstance(SectionTitleValidator.class);
    return new ValidateSectionTitleUseCase(sectionRepository, sectionTitleValidator);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The incoming scope is used directly, and every flag is false, so no singleton or scope binding
   * applies.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
