/*
 * Builds a key primitive only after checking that secret-key access is supplied where the
 * parameters' template requires it.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

/** Checks to execute checkSecretKeyAccess */
public final class SecretKeyAccessCheck extends KeyPrimitive {
  public final PrefixedKey parameters;

  public SecretKeyAccessCheck(PrefixedKey p, @Nullable SecretKeyAccess access)
      throws GeneralSecurityException {
    checkSecretKeyAccess(p, access);
    parameters = p;
  }

  public static void checkSecretKeyAccess(PrefixedKey p, @Nullable SecretKeyAccess access)
      throws GeneralSecurityException {
    int ordinal = p.keyTemplate.ordinal();
    // Only templates with ordinal 1 or 2 need access; every other ordinal passes even with null
    // access.
    if (ordinal != 1 && ordinal != 2) {
      return;
    }
    if (access == null) {
      SecurityErrors.throwGeneralSecurity("SecretKeyAccess is required");
    }
  }
}
