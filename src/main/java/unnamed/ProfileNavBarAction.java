/*
 * Value holder for a navigation bar action: an icon resource id, an optional content description
 * and a required click callback, with equality, hashing and toString covering all three fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileNavBarAction {
    public final int iconRes;
    public final String contentDescription;
    public final Function0<Unit> onClick;

    public ProfileNavBarAction(int iconRes, String contentDescription, Function0<Unit> onClick) {
        // Fails immediately with NullPointerException if onClick is null; contentDescription may
        // be null.
        onClick.getClass();
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileNavBarAction) {
                ProfileNavBarAction profileNavBarAction = (ProfileNavBarAction) obj;
                // Callbacks are compared with their own equals, so two distinct callback instances
                // that do not override equals are unequal.
                if (this.iconRes == profileNavBarAction.iconRes && Intrinsics.areEqual(this.contentDescription, profileNavBarAction.contentDescription) && this.onClick.equals(profileNavBarAction.onClick)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.iconRes) * 31;
        String str = this.contentDescription;
        // Hash is (iconRes hash × 31 + description hash) × 31 + onClick hash, with a null
        // description counted as 0.
        return this.onClick.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ProfileNavBarAction(iconRes=" + this.iconRes + ", contentDescription=" + this.contentDescription + ", onClick=").append(this.onClick).append(")")
                .toString();
    }
}
