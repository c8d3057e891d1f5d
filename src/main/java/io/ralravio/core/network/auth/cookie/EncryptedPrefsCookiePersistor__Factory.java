/*
 * Supplies EncryptedPrefsCookiePersistor to Toothpick. createInstance resolves an Android Context
 * from the scope getTargetScope returns and passes it to the persistor's constructor. The
 * factory's own five annotation flags all answer false.
 */
package io.ralravio.core.network.auth.cookie;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds an EncryptedPrefsCookiePersistor from the Context in the given scope; NetworkDiModule binds it as a singleton.
 */
public final class EncryptedPrefsCookiePersistor__Factory implements Factory<EncryptedPrefsCookiePersistor> {
    @Override
    public EncryptedPrefsCookiePersistor createInstance(Scope scope) {
        Scope toothpickName_scope = this.getTargetScope(scope);
        // The Context is looked up by class with no name. Either this scope or one of its parents
        // must therefore hold an unqualified Context binding for the lookup to succeed.
        Context context = toothpickName_scope.getInstance(Context.class);
        return new EncryptedPrefsCookiePersistor(context);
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
