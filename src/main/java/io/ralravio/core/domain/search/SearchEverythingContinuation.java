package io.ralravio.core.domain.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
   f = "SearchEverythingUseCase.kt",
   l = 43,
   m = "search",
   c = "io.ralravio.core.domain.search.SearchEverythingUseCase",
   v = 2
)
public final class SearchEverythingContinuation<T> extends ContinuationImpl {
   Object result;
   /**
    * The sign bit is set on resume; the lower bits record the resume point.
    */
   int label;
   Object savedArg;
   final SearchEverythingUseCase owner;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks the continuation as resumed for the suspending searchWithTimeout call
      this.label |= Integer.MIN_VALUE;
      // Re-enters searchWithTimeout with this continuation, so it resumes from label instead of
      // starting over.
      return this.owner.searchWithTimeout(null, this);
   }

   public SearchEverythingContinuation(SearchEverythingUseCase useCase, Continuation completion) {
      super(completion);
      this.owner = useCase;
   }
}
