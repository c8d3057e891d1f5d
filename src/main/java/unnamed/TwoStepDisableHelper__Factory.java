/*
 * Lets Toothpick build TwoStepDisableHelper: createInstance looks up the screen's
 * TwoStepDisableBundle and a ResourceManager and passes both to the constructor.
 */
package unnamed;

import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for TwoStepDisableHelper. No singleton, scope or releasable flag is set, so
 * every createInstance call builds a new instance.
 */
public final class TwoStepDisableHelper__Factory implements Factory<TwoStepDisableHelper> {
  @Override
  public TwoStepDisableHelper createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so both lookups run in the scope the
    // caller passed. The bundle found there decides which screen's arguments the helper reads.
    Scope targetScope = getTargetScope(scope);
    TwoStepDisableBundle bundle = targetScope.getInstance(TwoStepDisableBundle.class);
    ResourceManager resources = targetScope.getInstance(ResourceManager.class);
    return new TwoStepDisableHelper(bundle, resources);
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
