/*
 * Immutable login form state with Kotlin data-class members: a masked constructor, copy$default,
 * value equality over all five fields, a hash and a readable string.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewState {
   public final String email;
   public final String password;
   public final boolean isLoading;
   public final String emailError;
   public final String passwordError;

   /**
    * Each set bit of mask replaces its argument with a default, in field order. Mask 31 yields "",
    * "", false, "", "". Mask 5 resets only email and isLoading.
    */
   public LoginViewState(String email, String password, boolean isLoading, String emailError, String passwordError, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : email, (mask & 2) != 0 ? "" : password, (mask & 4) != 0 ? false : isLoading,
            (mask & 8) != 0 ? "" : emailError, (mask & 0x10) != 0 ? "" : passwordError);
   }

   /**
    * Here a set bit keeps the field from state instead. Mask 30 keeps everything except email, so
    * only email takes the new argument.
    */
   public static LoginViewState copy$default(LoginViewState state, String email, String password, boolean isLoading, String emailError, String passwordError, int mask) {
      String newEmail = (mask & 1) != 0?state.email:email;
      String newPassword = (mask & 2) != 0?state.password:password;
      boolean newIsLoading = (mask & 4) != 0?state.isLoading:isLoading;
      String newEmailError = (mask & 8) != 0?state.emailError:emailError;
      String newPasswordError = (mask & 16) != 0?state.passwordError:passwordError;
      return new LoginViewState(newEmail, newPassword, newIsLoading, newEmailError, newPasswordError);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LoginViewState)) {
         return false;
      } else {
         LoginViewState state = (LoginViewState)other;
         if(!Intrinsics.areEqual(this.email, state.email)) {
            return false;
         } else if(!Intrinsics.areEqual(this.password, state.password)) {
            return false;
         } else if(this.isLoading != state.isLoading) {
            return false;
         } else if(!Intrinsics.areEqual(this.emailError, state.emailError)) {
            return false;
         } else if(!Intrinsics.areEqual(this.passwordError, state.passwordError)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The running value passes through HashUtils.hash with 31 for password, isLoading and
      // emailError in turn, and passwordError's hash is added last.
      int partial = HashUtils.hash(HashUtils.hash(HashUtils.hash(this.email.hashCode() * 31, 31, this.password), 31, this.isLoading), 31, this.emailError);
      return this.passwordError.hashCode() + partial;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LoginViewState(email=" + this.email + ", password=" + this.password + ", isLoading=");
      builder.append(this.isLoading).append(", emailError=").append(this.emailError).append(", passwordError=");
      return builder.append(this.passwordError).append(")").toString();
   }

   public LoginViewState(String email, String password, boolean isLoading, String emailError, String passwordError) {
      this.email = email;
      this.password = password;
      this.isLoading = isLoading;
      this.emailError = emailError;
      this.passwordError = passwordError;
   }

   /**
    * Mask 31 makes every null and false argument irrelevant, because all five fields take
    * defaults.
    */
   public LoginViewState() {
      this((String)null, (String)null, false, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
   }
}
