package io.ralravio.core.domain.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Continuation for the suspending getProfile call on ProfileInteractor.
 */
@DebugMetadata(
   f = "ProfileInteractor.kt",
   l = 30,
   m = "getProfileSettings",
   c = "io.ralravio.core.domain.profile.ProfileInteractor",
   v = 2)
public final class GetProfileSettingsContinuation extends ContinuationImpl {

   /**
    * Value the suspended call resumed with. It is handed back to getProfile.
    */
   Object result;

   int label;

   final ProfileInteractor interactor;

   public GetProfileSettingsContinuation(final ProfileInteractor interactor, final Continuation continuation) {
      super(continuation);
      this.interactor = interactor;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Setting the sign bit flags a resume. The low bits still hold the step to continue from.
      this.label |= Integer.MIN_VALUE;
      return this.interactor.getProfile(this);
   }
}
