package io.ralravio.core.domain.profilesettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Continuation for the suspending getProfile call on ProfileSettingsInteractor.
 */
@DebugMetadata(
   f = "ProfileSettingsInteractor.kt",
   l = 35,
   m = "getProfileSettings",
   c = "io.ralravio.core.domain.profilesettings.ProfileSettingsInteractor",
   v = 2)
public final class GetProfileSettingsContinuation extends ContinuationImpl {

   /**
    * Value the suspended call resumed with. It is handed back to getProfile.
    */
   Object result;

   int label;

   final ProfileSettingsInteractor interactor;

   public GetProfileSettingsContinuation(final ProfileSettingsInteractor interactor, final Continuation continuation) {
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
