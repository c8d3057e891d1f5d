/*
 * Toothpick factory that builds SectionTitleValidator with its no-argument constructor, so nothing
 * is taken from the scope. getTargetScope returns the scope given, and each has...Annotation
 * method returns false, reporting no scope, singleton or releasable annotation.
 */
package io.ralravio.core.data.sections.edit;

import toothpick.Factory;
import toothpick.Scope;

public final class SectionTitleValidator__Factory implements Factory<SectionTitleValidator> {
    @Override
    public SectionTitleValidator createInstance(Scope scope) {
        return new SectionTitleValidator();
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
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

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
