package unnamed;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Needs nothing from the scope. All flags are false, so Toothpick builds a new ReminderSyncer on
 * every request.
 */
public final class ReminderSyncer__Factory implements Factory<ReminderSyncer> {
  @Override
  public ReminderSyncer createInstance(Scope scope) {
    return new ReminderSyncer();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
