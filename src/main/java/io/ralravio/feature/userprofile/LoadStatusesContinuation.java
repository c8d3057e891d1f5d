/*
 * Holds the paused state of UserProfileViewModel.loadStatuses between resumptions. L$0 keeps a
 * saved local, result keeps the value passed back in, and label keeps the step to continue from.
 * Each resume re-enters loadStatuses with this same object.
 */
package io.ralravio.feature.userprofile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
   c = "io.ralravio.feature.userprofile.UserProfileViewModel",
   f = "UserProfileViewModel.kt",
   l = {275, 276},
   m = "loadStatuses",
   v = 2
)
public final class LoadStatusesContinuation extends ContinuationImpl {
   Object L$0;
   Object result;
   int label;
   final UserProfileViewModel viewModel;

   public LoadStatusesContinuation(UserProfileViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Stored before re-entry so loadStatuses can read the outcome of the call it was suspended
      // on.
      this.result = $result;
      // Flags the state machine as being resumed
      this.label |= Integer.MIN_VALUE;
      return UserProfileViewModel.loadStatuses(this.viewModel, this);
   }
}
