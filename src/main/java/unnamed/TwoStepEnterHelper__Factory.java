package unnamed;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for TwoStepEnterHelper. No singleton, scope or releasable flag is set, so
 * every createInstance call builds a new instance.
 */
public final class TwoStepEnterHelper__Factory implements Factory<TwoStepEnterHelper> {
  @Override
  public TwoStepEnterHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TwoStepEnterArgs args = targetScope.getInstance(TwoStepEnterArgs.class);
    return new TwoStepEnterHelper(args);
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
