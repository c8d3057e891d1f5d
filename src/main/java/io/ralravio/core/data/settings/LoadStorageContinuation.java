/*
 * Carries the suspended state for the repository's loadUserStorage call: when resumed,
 * invokeSuspend saves the result and calls loadUserStorage again with this same continuation.
 */
package io.ralravio.core.data.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.settings.LinkPreviewSettingsRepositoryImpl", f = "LinkPreviewSettingsRepositoryImpl.kt", l = {40}, m = "loadStorage", v = 2)
public final class LoadStorageContinuation extends ContinuationImpl {
  int label;
  Object result;
  final LinkPreviewSettingsRepositoryImpl outer;

  public LoadStorageContinuation(LinkPreviewSettingsRepositoryImpl linkPreviewSettingsRepositoryImpl, Continuation interceptedContinuation) {
    super(interceptedContinuation);
    this.outer = linkPreviewSettingsRepositoryImpl;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label marks this continuation as being resumed, while the low bits
    // keep the suspension point.
    this.label |= Integer.MIN_VALUE;
    LinkPreviewSettingsRepositoryImpl linkPreviewSettingsRepositoryImpl = this.outer;
    int i = LinkPreviewSettingsRepositoryImpl.zero;
    return linkPreviewSettingsRepositoryImpl.loadUserStorage(this);
  }
}
