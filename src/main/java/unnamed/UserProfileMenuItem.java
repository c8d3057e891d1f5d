/*
 * Serializable value describing one entry of a user-profile menu: the action it triggers, title
 * and icon resource ids, and a tone. Equality and hashing use all four fields. A mask constructor
 * fills the tone with MenuItemTone.Default when bit 8 is set.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserProfileMenuItem implements Serializable {
    private final UserProfileAction action;
    private final int titleRes;
    private final int iconRes;
    private final MenuItemTone tone;

    public UserProfileMenuItem(UserProfileAction action, int titleRes, int iconRes, MenuItemTone tone) {
        this.action = action;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.tone = tone;
    }

    /**
     * Only bit 8 of mask is read, matching the fourth parameter. For example, mask 8 ignores the
     * tone passed in and uses Default, while mask 0 keeps it.
     */
    public UserProfileMenuItem(UserProfileAction action, int titleRes, int iconRes, MenuItemTone tone, int mask, DefaultConstructorMarker marker) {
        this(action, titleRes, iconRes, (mask & 8) != 0 ? MenuItemTone.Default : tone);
    }

    public final UserProfileAction getAction() {
        return this.action;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final MenuItemTone getTone() {
        return this.tone;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileMenuItem)) {
            return false;
        }
        UserProfileMenuItem userProfileMenuItem = (UserProfileMenuItem) obj;
        // action and tone are compared with ==, so they match by identity; the two resource ids
        // compare as ints.
        return this.action == userProfileMenuItem.action ? this.titleRes == userProfileMenuItem.titleRes ? this.iconRes == userProfileMenuItem.iconRes ? this.tone == userProfileMenuItem.tone : false : false : false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Calls hashCode on tone and action directly, so neither may be null here.
        return this.tone.hashCode() + HashUtils.hash(HashUtils.hash(this.action.hashCode() * 31, 31, this.titleRes), 31, this.iconRes);
    }

    @Override // java.lang.Object
    public String toString() {
        UserProfileAction action = this.action;
        int titleRes = this.titleRes;
        int iconRes = this.iconRes;
        MenuItemTone tone = this.tone;
        StringBuilder sb = new StringBuilder();
        sb.append("UserProfileMenuItem(action=");
        sb.append(action);
        sb.append(", titleRes=");
        sb.append(titleRes);
        sb.append(", iconRes=");
        sb.append(iconRes);
        sb.append(", tone=");
        sb.append(tone);
        sb.append(")");
        return sb.toString();
    }
}
