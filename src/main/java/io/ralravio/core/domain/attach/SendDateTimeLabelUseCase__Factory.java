/*
 * Builds SendDateTimeLabelUseCase instances for Toothpick by fetching the EventBus from the scope
 * and passing it to the constructor. Every annotation query answers false, so the factory declares
 * no singleton behaviour, no releasable behaviour and no scope annotation.
 */
package io.ralravio.core.domain.attach;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EventBus;

public final class SendDateTimeLabelUseCase__Factory implements Factory<SendDateTimeLabelUseCase> {
  @Override
  public SendDateTimeLabelUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // EventBus comes from the scope passed in, because getTargetScope returns that scope
    // unchanged.
    SendDateTimeLabelUseCase sendDateTimeLabelUseCase = new SendDateTimeLabelUseCase(targetScope.getInstance(EventBus.class));
    return sendDateTimeLabelUseCase;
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

  /**
   * Like the other flags, this returns false, and each createInstance call builds a new object.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
