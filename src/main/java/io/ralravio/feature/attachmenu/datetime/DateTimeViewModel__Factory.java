/*
 * Builds a DateTimeViewModel by looking up its five dependencies in the given scope and passing
 * them in constructor order. getTargetScope returns the scope unchanged, so all lookups use the
 * caller's scope. Each createInstance call makes a new view model. Every annotation flag reports
 * false.
 */
package io.ralravio.feature.attachmenu.datetime;

import toothpick.Factory;
import toothpick.Scope;

public final class DateTimeViewModel__Factory implements Factory<DateTimeViewModel> {
  @Override
  public DateTimeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    unnamed.AttachmentArguments attachmentArguments = targetScope.getInstance(unnamed.AttachmentArguments.class);
    io.ralravio.core.domain.attach.BuildDateTimeLabelUseCase buildDateTimeLabelUseCase = targetScope.getInstance(io.ralravio.core.domain.attach.BuildDateTimeLabelUseCase.class);
    io.ralravio.core.domain.attach.SendDateTimeLabelUseCase sendDateTimeLabelUseCase = targetScope.getInstance(io.ralravio.core.domain.attach.SendDateTimeLabelUseCase.class);
    io.ralravio.core.domain.attach.GetTimeZonesUseCase getTimeZonesUseCase = targetScope.getInstance(io.ralravio.core.domain.attach.GetTimeZonesUseCase.class);
    io.ralravio.core.domain.attach.GetDefaultTimeZoneUseCase getDefaultTimeZoneUseCase = targetScope.getInstance(io.ralravio.core.domain.attach.GetDefaultTimeZoneUseCase.class);
    // The arguments must stay in the constructor's order: arguments, label builder, label sender,
    // zone list use case, then default zone use case.
    return new DateTimeViewModel(attachmentArguments, buildDateTimeLabelUseCase, sendDateTimeLabelUseCase, getTimeZonesUseCase, getDefaultTimeZoneUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags declare the class's annotations to the injector; all false means none is declared.
   */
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
