/*
 * Toothpick factory that builds a SectionsTreeEditor by resolving SectionsNormalizer and
 * SectionTitleValidator from the target scope. createInstance constructs a new editor on each
 * call, and all annotation flags report false.
 */
package io.ralravio.core.data.sections.edit;

import io.ralravio.core.data.sections.normalize.SectionsNormalizer;

import toothpick.Factory;
import toothpick.Scope;

public final class SectionsTreeEditor__Factory implements Factory<SectionsTreeEditor> {
	@Override // toothpick.Factory
	public SectionsTreeEditor createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		return new SectionsTreeEditor(targetScope.getInstance(SectionsNormalizer.class), targetScope.getInstance(SectionTitleValidator.class));
	}

	@Override // toothpick.Factory
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override // toothpick.Factory
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override // toothpick.Factory
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override // toothpick.Factory
	public boolean hasReleasableAnnotation() {
		return false;
	}

	@Override // toothpick.Factory
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override // toothpick.Factory
	public boolean hasSingletonAnnotation() {
		return false;
	}
}
