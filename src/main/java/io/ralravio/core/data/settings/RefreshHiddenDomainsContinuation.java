/*
 * Carries the suspended state for LinkPreviewSettingsRepositoryImpl.refreshHiddenDomains;
 * invokeSuspend saves the result and re-enters that method with this continuation.
 */
package io.ralravio.core.data.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.settings.LinkPreviewSettingsRepositoryImpl", f = "LinkPreviewSettingsRepositoryImpl.kt", l = {31, 33}, m = "refreshHiddenDomains", v = 2)
public final class RefreshHiddenDomainsContinuation extends ContinuationImpl {
  // Hold values that the method needs after a suspension point.
  Object L$0;
  Object L$1;
  int label;
  Object result;
  final LinkPreviewSettingsRepositoryImpl outer;

  public RefreshHiddenDomainsContinuation(LinkPreviewSettingsRepositoryImpl linkPreviewSettingsRepositoryImpl, Continuation interceptedContinuation) {
    super(interceptedContinuation);
    this.outer = linkPreviewSettingsRepositoryImpl;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks a resume; the remaining bits of label keep the point to resume at.
    this.label |= Integer.MIN_VALUE;
    return this.outer.refreshHiddenDomains(this);
  }
}
