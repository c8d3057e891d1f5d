/*
 * Toothpick factory that builds PushTokenStore with the Context looked up in the scope the request
 * came from.
 */
package unnamed;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a PushTokenStore from the given scope; every flag is false, so each request builds a new one.
 */
public final class PushTokenStore__Factory implements Factory<PushTokenStore> {
    @Override
    public PushTokenStore createInstance(Scope scope) {
        // getTargetScope returns its argument, so the Context lookup starts in the requesting
        // scope rather than the root.
        Scope toothpickName_scope = this.getTargetScope(scope);
        // The lookup and the constructor run on every call, and nothing is kept between calls.
        return new PushTokenStore(toothpickName_scope.getInstance(android.content.Context.class));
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
