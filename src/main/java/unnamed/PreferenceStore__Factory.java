/*
 * Builds a PreferenceStore for Toothpick by resolving its SharedPreferences from the scope it is
 * asked in. The qualifier is matched by the annotation's fully qualified name as a string. The
 * instance is never cached, so each injection builds a new store.
 */
package unnamed;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a PreferenceStore from the given scope; every flag is false, so each request builds a new one.
 */
public final class PreferenceStore__Factory implements Factory<PreferenceStore> {
    @Override
    public PreferenceStore createInstance(Scope scope) {
        // The target scope is the calling scope itself, so the preferences must be bound there or
        // in a parent scope.
        Scope toothpickName_scope = this.getTargetScope(scope);
        // This string must equal the qualifier annotation's full name; if it does not, the named
        // binding is not found.
        return new PreferenceStore(toothpickName_scope.getInstance(android.content.SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences"));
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
