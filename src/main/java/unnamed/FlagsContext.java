/*
 * A value object that pairs an Android Context with optional HermeticFileOverrides and exposes
 * both through the PlatformFlags getters. equals accepts any PlatformFlags implementation and
 * compares through its getters. hashCode mixes both fields using the multiplier 1000003 and treats
 * null overrides as 0, so equal FlagsContext instances hash alike.
 */
package unnamed;

import android.content.Context;

import javax.annotation.Nullable;

public final class FlagsContext extends PlatformFlags {
    
    public final Context context;

    @Nullable
    public final HermeticFileOverrides hermeticFileOverrides;

    public FlagsContext(Context context, @Nullable HermeticFileOverrides hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override // unnamed.PlatformFlags
    public final Context getContext() {
        return this.context;
    }

    @Override // unnamed.PlatformFlags
    @Nullable
    public final HermeticFileOverrides getPlatformState() {
        return this.hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Goes through the getters, so any PlatformFlags with an equal context and equal
        // overrides, or both null, counts as equal.
        if (!(obj instanceof PlatformFlags)) {
            return false;
        }
        PlatformFlags other = (PlatformFlags) obj;
        if (this.context.equals(other.getContext())) {
            HermeticFileOverrides hermeticFileOverrides = this.hermeticFileOverrides;
            if (hermeticFileOverrides == null) {
                if (other.getPlatformState() == null) {
                    return true;
                }
            } else if (hermeticFileOverrides.equals(other.getPlatformState())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With null overrides the result is just (context hash ^ 1000003) * 1000003, where int
        // overflow wraps around.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        HermeticFileOverrides hermeticFileOverrides = this.hermeticFileOverrides;
        return hashCode ^ (hermeticFileOverrides == null ? 0 : hermeticFileOverrides.hashCode());
    }

    @Override
    public final String toString() {
        return ("FlagsContext{context=" + this.context.toString() + ", hermeticFileOverrides=" + (String.valueOf(this.hermeticFileOverrides)) + "}");
    }
}
