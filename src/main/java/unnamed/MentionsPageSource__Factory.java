package unnamed;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new MentionsPageSource on every request; it needs nothing from the scope.
 */
public final class MentionsPageSource__Factory implements Factory<MentionsPageSource> {
  @Override
  public MentionsPageSource createInstance(Scope scope) {
    return new MentionsPageSource();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
